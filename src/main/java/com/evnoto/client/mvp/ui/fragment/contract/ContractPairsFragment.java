/*
 * A search screen for choosing a contract pair. It copies the shared pair list into a new list,
 * shows it through PairAdapter, and refilters on every text change by matching each pair's display
 * field with DisplayTextHelper.a, switching the empty view as needed. Tapping a pair posts its
 * symbol on the EventBus under a fixed tag when it differs from the current instrumentId, then
 * finishes the activity. Cancel and back only finish.
 */
package com.evnoto.client.mvp.ui.fragment.contract;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.evnoto.R;
import com.evnoto.client.databinding.FragmentContractPairsBinding;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.ui.fragment.BaseFragment;
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager;
import com.microsoft.clarity.bn.DisplayTextHelper;
import com.microsoft.clarity.na.ContractSharedData;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ul.r;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ContractPairsFragment extends BaseFragment {
    /**
     * Read from "instrument_id". It stays null when there are no arguments, and it decides which
     * row is highlighted.
     */
    public String instrumentId;
    public FragmentContractPairsBinding binding;
    /**
     * The full list, which is not changed after w. Each filter builds a new list from it, so a
     * shorter search widens the results again.
     */
    public List<r> pairs;
    public PairAdapter adapter;

    @Override
    public void P0(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void i2(Intent intent) {

    }

    @Override
    public void l0(Object message) {

    }

    @Override
    public void Z2() {
        activity.finish();
    }


    @Override
    public View y2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContractPairsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void w(Bundle savedInstanceState) {
        if (getArguments() != null) {
            instrumentId = getArguments().getString("instrument_id");
        }
        binding.searchKey.cancelTv.setOnClickListener(this::onCancelClicked);
        binding.searchKey.backImg.setOnClickListener(this::onBackClicked);
        binding.searchKey.searchEt.setTextChangedCallback(this::onSearchChanged);
        binding.searchKey.searchEt.setHintText(com.microsoft.clarity.t8.LocalizedTexts.lr());
        binding.searchKey.cancelTv.setText(com.microsoft.clarity.t8.LocalizedTexts.D4());
        binding.tvEmptyTips.setText(com.microsoft.clarity.t8.LocalizedTexts.Pj());
        // The fragment fills its own ArrayList, so filtering never reorders or trims the shared
        // list object.
        pairs = new ArrayList<>();
        pairs.addAll(ContractSharedData.c0());


        WrapContentLinearLayoutManager mWrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        mWrapContentLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mWrapContentLinearLayoutManager);
        adapter = new PairAdapter(pairs);
        binding.recyclerView.setAdapter(adapter);

        updateEmptyState(pairs);
    }

    /**
     * Shows the list when there are items. Otherwise it hides the list and shows the empty layout,
     * its icon and the tip, and a null list counts as empty.
     */
    public final void updateEmptyState(List<r> pairs) {
        if (CollectionUtils.isEmpty(pairs)) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.ivEmpty.setVisibility(View.VISIBLE);
            binding.tvEmptyTips.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.ivEmpty.setVisibility(View.GONE);
            binding.tvEmptyTips.setVisibility(View.GONE);
        }
    }

    private void onSearchChanged(Editable editable) {
        filterPairs(editable.toString());
    }

    /**
     * Returns early when there are no pairs at all, leaving the empty view set up in w. Otherwise
     * the adapter receives a new list of matches, and the empty view follows that list.
     */
    public final void filterPairs(String searchContent) {
        if (CollectionUtils.isEmpty(pairs)) {
            return;
        }
        List<r> filteredList = new ArrayList<>();
        for (r pair : pairs) {
            if (DisplayTextHelper.a(pair.getDisplayField(), searchContent)) {
                filteredList.add(pair);
            }
        }
        adapter.updatePairs(filteredList);
        updateEmptyState(filteredList);
    }

    private void onCancelClicked(View view) {
        Z2();
    }

    private void onBackClicked(View view) {
        Z2();
    }
    /**
     * An inner class rather than a static one, so it can read instrumentId and call the fragment's
     * Z2.
     */
    public final class PairAdapter extends RecyclerView.Adapter<PairViewHolder> {

        public List<? extends r> pairs;

        public PairAdapter(List<? extends r> pairs) {
            this.pairs = pairs;
        }
        /**
         * Swaps the list reference and redraws every row, without computing a diff.
         */
        public void updatePairs(List<? extends r> pairs) {
            this.pairs = pairs;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return pairs.size();
        }

        @NonNull
        @Override
        public PairViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the item root's layout_ attributes are not applied
            // from a parent.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_pair_list, null, false);
            return new PairViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PairViewHolder holder, int position) {
            // Every item must be a ContractMarketSymbolEntity, or this cast throws.
            ContractMarketSymbolEntity contractMarketSymbolEntity = (ContractMarketSymbolEntity) pairs.get(position);
            if (contractMarketSymbolEntity != null) {
                // The current pair is drawn in the theme's primary color, and every other pair in
                // textPrimaryColor. Both branches set the color because view holders are reused.
                if (contractMarketSymbolEntity.getSymbol().equals(instrumentId)) {
                    int primaryColor = ArmsUtils.q(getContext(), R.attr.primary);
                    holder.contentView.setTextColor(primaryColor);
                    holder.typeView.setTextColor(primaryColor);
                } else {
                    int textNormalColor = ArmsUtils.q(getContext(), R.attr.textPrimaryColor);
                    holder.contentView.setTextColor(textNormalColor);
                    holder.typeView.setTextColor(textNormalColor);
                }
                holder.typeView.setText(contractMarketSymbolEntity.getFutureTypeString());
                holder.contentView.setText(contractMarketSymbolEntity.getDisplayName());
            }
            // The click listener is set even for a null item. onPairClicked then only closes the
            // screen.
            holder.itemView.setOnClickListener(view -> onPairClicked(contractMarketSymbolEntity, view));
        }


        /**
         * Whether or not an event is posted, the screen closes at the end.
         */
        private void onPairClicked(ContractMarketSymbolEntity item, View view) {
            if (item != null) {
                String symbol = item.getSymbol();
                // instrumentId stays null when no argument is passed, and any pair then counts as
                // new; the event is skipped when the current pair is chosen again.
                if (!TextUtils.equals(instrumentId, symbol)) {
                    EventBus.getDefault().post(symbol, "REFRESH_CONTRACT_PAIR_WITH_SYMBOL_TAG");
                }
            }
            Z2();
        }
    }


    /**
     * Looks up the two text views once per holder, so binding a row does not search the view tree
     * again.
     */
    public static final class PairViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;
        public TextView typeView;

        public PairViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tvContent);
            typeView = itemView.findViewById(R.id.contracy_type_tv);
        }
    }
}
