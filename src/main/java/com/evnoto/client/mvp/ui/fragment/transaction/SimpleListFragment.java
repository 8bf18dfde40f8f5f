/*
 * Shows a list chosen by the "list_type" argument. Only type 4 is built here: a two-column grid of
 * trading pairs read from the "extra_symbol_list" argument. w reads the arguments, sets up the
 * RecyclerView and adapter, then wires child clicks. A click on a row's root view logs analytics,
 * opens the trade screen through MainActivity.createTradeIntent and then finishes the hosting
 * activity, in that order.
 */
package com.evnoto.client.mvp.ui.fragment.transaction;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoto.R;
import com.evnoto.client.app.AppConfig.CurrencyTradeType;
import com.evnoto.client.databinding.FragmentSimpleListBinding;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.presenter.transaction.SimpleListPresenter;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.adapter.CryDetailTradingPairItemAdapter;
import com.evnoto.client.mvp.ui.fragment.BaseMvpBindingFragmentV2;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.microsoft.clarity.analytics.Analytics;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.decoration.DividerBuilder;
import com.microsoft.clarity.module.ActivityModule;
import com.microsoft.clarity.tracking.PageTracker;
import com.microsoft.clarity.transactioncomponent.ComponentBuilder;
import com.microsoft.clarity.transactionmodule.FragmentModule;

import java.util.ArrayList;
import java.util.List;

public class SimpleListFragment extends BaseMvpBindingFragmentV2<SimpleListPresenter, FragmentSimpleListBinding>
        implements com.microsoft.clarity.gd.SimpleListViewContract {

    /**
     * Set from the "list_type" argument in w. It stays 0 when there are no arguments, and
     * Bundle.getInt also gives 0 for a missing key.
     */
    public int listType;

    public LoadingDialog loadingDialog;

    public BaseQuickAdapter adapter;

    @Override
    public void P0(AppComponent activityComponent) {
        // Builds the dependency component from the activity component plus activity and fragment
        // modules, then injects this fragment's fields.
        ComponentBuilder.builder()
                .activityComponent(activityComponent)
                .activityModule(new ActivityModule(getActivity()))
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void w(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            listType = bundle.getInt("list_type");
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        if (listType == 4) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            // Spaces the grid cells by the dp_5 dimension, converted to pixels.
            recyclerView.addItemDecoration(DividerBuilder.builder()
                    .size(getResources().getDimensionPixelSize(R.dimen.dp_5))
                    .build());

            adapter = new CryDetailTradingPairItemAdapter();
            List<MarketItemEntity> symbolList;
            if (bundle != null) {
                // From API 33 the typed getSerializable overload is used, and it checks the stored
                // value against ArrayList, so the list must be stored as one. Older releases use
                // the untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    symbolList = (List<MarketItemEntity>) bundle.getSerializable("extra_symbol_list", ArrayList.class);
                } else {
                    symbolList = (List<MarketItemEntity>) bundle.getSerializable("extra_symbol_list");
                }
            } else {
                symbolList = null;
            }

            // Missing arguments and a missing stored list both end up here as an empty list, so
            // replaceData never gets null.
            if (symbolList == null) {
                symbolList = new ArrayList<>();
            }
            adapter.replaceData(symbolList);
            v0();
        }

        recyclerView.setAdapter(adapter);

        setItemClickListener();
    }

    @Override
    public LoadingDialog e0() {
        return loadingDialog;
    }

    public final void setItemClickListener() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks from any view other than the row root are ignored.
        if (view.getId() != R.id.root) {
            return;
        }
        if (listType == 4) {
            MarketItemEntity data = (MarketItemEntity) adapter.getItem(position);
            // getItem returns null for a position outside the data, and that skips the whole
            // action.
            if (data != null) {
                PageTracker.tag = "资产币币-币种详情";
                // The event label is a fixed prefix followed by currency and market. For example,
                // currency BTC and market USDT give a label ending in "BTC/USDT".
                Analytics.getInstance().logEvent("币币账户", "去交易-" + data.getCurrency() + "/" + data.getMarket());
                Analytics.getInstance().trackSymbol(data.getSymbol(), data.getCurrency());
                // Opens trading in the NORMAL trade type for the tapped symbol and its id, with -1
                // passed as given.
                Intent intent = MainActivity.createTradeIntent(getActivity(),
                        CurrencyTradeType.NORMAL.getType(), -1, data.getSymbol(), data.getSymbolId());
                // The trade screen starts before Z2 finishes the hosting activity, while
                // getActivity() still returns that activity.
                i2(intent);
                Z2();
            }
        }
    }

    @Override
    public void l0(Object listItems) {

    }

    @Override
    public void Z2() {
        // Needs an attached fragment, since getActivity() returns null otherwise.
        getActivity().finish();
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

}
