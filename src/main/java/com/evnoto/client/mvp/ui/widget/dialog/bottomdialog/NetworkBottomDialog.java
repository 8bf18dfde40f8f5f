/*
 * Abstract bottom dialog that shows a list of chains and keeps it in step with its parent through
 * fragment results. Subclasses supply the chain list and its adapter. Tapping a chain sends that
 * chain's subscription object and vcoin id to the parent under request_key_onclick_subscribe. The
 * parent can answer with a whole new list, or with one updated subscription that is matched by
 * vcoin id and redrawn in place.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoto.client.mvp.model.entity.assets.CurrencyInfoDetailEntity;
import com.evnoto.client.mvp.model.entity.assets.WalletSubscribeEntity;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class NetworkBottomDialog extends BaseBottomDialog {

    public abstract List<CurrencyInfoDetailEntity.Chain> getChains();

    public abstract BaseQuickAdapter getAdapter();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both listeners sit on the parent manager and are tied to this fragment's lifecycle, so
        // they are removed when it is destroyed.
        getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_NOTIFY_DATA", this, (s, bundle) -> {
            BaseQuickAdapter adapter = getAdapter();
            if (adapter != null) {
                adapter.setNewData((ArrayList<CurrencyInfoDetailEntity.Chain>) bundle.getSerializable("KEY_BUNDLE_BEAN"));
            }
        });
        getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_NOTIFY_DATA_ITEM", this, (s, bundle) -> {
            String vcoinId = bundle.getString("BUNDLE_KEY_SUBSCRIBE_VCOIN_ID");
            WalletSubscribeEntity subscribeEntity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                subscribeEntity = bundle.getParcelable("BUNDLE_KEY_SUBSCRIBE", WalletSubscribeEntity.class);
            } else {
                subscribeEntity = bundle.getParcelable("BUNDLE_KEY_SUBSCRIBE");
            }
            // A missing adapter or id ends handling here; a null subscription is still written to
            // the matching chain.
            if (getAdapter() == null || TextUtils.isEmpty(vcoinId)) return;

            // The list index is used as the adapter position, so getChains() must be in the
            // adapter's order.
            int position = findChainIndex(vcoinId);
            if (position < 0) {
                return;
            }
            CurrencyInfoDetailEntity.Chain chain = getChains().get(position);
            if (chain == null) {
                return;
            }
            chain.setWalletSubscribe(subscribeEntity);
            getAdapter().notifyItemChanged(position);
        });
    }

    /**
     * Linear search that returns the first chain whose vcoin id matches by Objects.equals, or -1
     * when none does, including for an empty list.
     */
    public final int findChainIndex(String vcoinId) {
        int index = -1;
        for (int i = 0; i < getChains().size(); i++) {
            if (Objects.equals(getChains().get(i).getVcoinId(), vcoinId)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public void onChainClicked(BaseQuickAdapter adapter, int position) {
        Bundle bundle = new Bundle();
        CurrencyInfoDetailEntity.Chain chain = (CurrencyInfoDetailEntity.Chain) adapter.getItem(position);
        if (chain == null) {
            return;
        }
        bundle.putParcelable("BUNDLE_KEY_SUBSCRIBE", chain.getWalletSubscribe());
        bundle.putString("BUNDLE_KEY_SUBSCRIBE_VCOIN_ID", chain.getVcoinId());
        getParentFragmentManager().setFragmentResult("request_key_onclick_subscribe", bundle);
    }


}
