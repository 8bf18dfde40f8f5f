package com.microsoft.clarity.gf;

import android.view.View;

import androidx.annotation.NonNull;

import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTransListAdapter;
import com.jess.arms.base.BaseHolder;

/**
 * The footer row of the contract order lists (view type 11): tapping it tells the footer listener
 * the adapter had when the row was built.
 */
public class ContractOrderFooterHolder extends BaseHolder<ContractTransListItem> {

    private final ContractTransListAdapter.FooterListener listener;

    public ContractOrderFooterHolder(@NonNull View itemView, ContractTransListAdapter.FooterListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onFooterClick();
            }
        });
    }

    @Override
    public void a(@NonNull ContractTransListItem data, int position) {
    }
}
