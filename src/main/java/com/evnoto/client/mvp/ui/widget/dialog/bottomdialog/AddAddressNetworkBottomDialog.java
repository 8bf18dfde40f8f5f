/*
 * Shows a non-cancelable bottom sheet that lists the chains passed in its arguments and lets the
 * user pick one. createContentView inflates the layout and sets the title, onCreate caps the sheet
 * at 80% of the activity height, and onViewCreated reads the chain list and the general-address
 * flag from the arguments and builds the adapter. Tapping a row of view type 0 hands its position
 * and chain to itemClickListener and closes the sheet. The caller must assign itemClickListener
 * before the user taps; while it is null, taps are ignored and the sheet stays open.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.assets.CurrencyInfoDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog for selecting an address network (chain).
 * Displays a list of chains with their name and optional "paused" status.
 */
public class AddAddressNetworkBottomDialog extends NetworkBottomDialog {

    public AddressNetworkAdapter adapter;
    /**
     * Assigned by the caller; onItemClick only reports a selection, and dismisses, when this is
     * non-null.
     */
    public ItemSelectListener<CurrencyInfoDetailEntity.Chain> itemClickListener;

    public RecyclerView recyclerView;

    @Override
    public View createContentView() {
        // Back presses and outside taps do not close the sheet; in this class it closes when a
        // selectable row is tapped.
        setCancelable(false);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_add_address_network_select, null);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.X());
        // This manager is temporary: onViewCreated replaces it with an explicitly vertical one
        // when it attaches the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return contentView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMaxHeightRatio(requireActivity(), 0.8f);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here or this throws; the cast is unchecked, and a
        // missing key yields a null list that goes straight into the adapter.
        List<CurrencyInfoDetailEntity.Chain> chains = (List<CurrencyInfoDetailEntity.Chain>) getArguments().getSerializable("KEY_BUNDLE_BEAN");
        // A missing key reads as false, so pause labels are then driven by each chain's withdraw
        // state.
        boolean isGeneralAddress = getArguments().getBoolean("BUNDLE_KEY_IS_GENERAL_ADDRESS");
        adapter = new AddressNetworkAdapter(isGeneralAddress, chains);
        adapter.setOnItemClickListener(this::onItemClick);
        // Configure RecyclerView layout manager and attach adapter
        {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CurrencyInfoDetailEntity.Chain chain = (CurrencyInfoDetailEntity.Chain) adapter.getItem(position);
        // Only type 0 rows are selectable; a type 1 placeholder row, a null item or an unset
        // listener leaves the sheet open.
        if (itemClickListener != null && chain != null && chain.getViewType() == 0) {
            itemClickListener.onItemSelected(position, chain);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Gets the current list of chains from the adapter.
     */
    @Override
    public List<CurrencyInfoDetailEntity.Chain> getChains() {
        // Before onViewCreated has built the adapter, this returns a fresh empty list instead of
        // null.
        return adapter != null ? adapter.getData() : new ArrayList<>();
    }

    /**
     * Maps view type 0 to the chain row layout and type 1 to the empty-state layout;
     * generalAddress is fixed at construction and changes how the pause label is shown.
     */
    public static class AddressNetworkAdapter extends BaseMultiItemQuickAdapter<CurrencyInfoDetailEntity.Chain, BaseViewHolder> {

        public final boolean generalAddress;

        public AddressNetworkAdapter(boolean generalAddress, @Nullable List<CurrencyInfoDetailEntity.Chain> data) {
            super(data);
            this.generalAddress = generalAddress;
            addItemType(0, R.layout.item_list_add_address_network_select);
            addItemType(1, R.layout.item_recycler_no_data);
        }

        @Override
        public void convert(BaseViewHolder helper, CurrencyInfoDetailEntity.Chain item) {
            switch (helper.getItemViewType()) {
                case 0:
                    bindChain(helper, item);
                    break;
                case 1:
                    bindEmpty(helper);
                    break;
                default:
                    break;
            }
        }

        /**
         * With this BaseViewHolder, setGone(id, false) hides the view and true shows it. General
         * addresses therefore never show the pause label, while other addresses show it exactly
         * when isEnableWithdraw() is false.
         */
        public final void bindChain(BaseViewHolder helper, CurrencyInfoDetailEntity.Chain item) {
            helper.setText(R.id.desc_txt, item.getChainName());
            if (generalAddress) {
                helper.setGone(R.id.pause_txt, false);
            } else {
                TextView pauseTxt = helper.getView(R.id.pause_txt);
                pauseTxt.setText(com.microsoft.clarity.t8.LocalizedTexts.B7());
                helper.setGone(R.id.pause_txt, !item.isEnableWithdraw());
            }
        }

        /**
         * Fills the placeholder row with the localized empty-list text; the item itself is not
         * read.
         */
        public final void bindEmpty(BaseViewHolder helper) {
            helper.setText(R.id.empty_text, com.microsoft.clarity.t8.LocalizedTexts.d7());
        }
    }

    /**
     * Callback through which the dialog reports the tapped row's position and item.
     */
    public interface ItemSelectListener<T> {
        void onItemSelected(int position, T item);
    }
}
