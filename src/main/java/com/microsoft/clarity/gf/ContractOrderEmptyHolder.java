package com.microsoft.clarity.gf;

import android.view.View;

import androidx.annotation.NonNull;

import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.jess.arms.base.BaseHolder;

/**
 * The empty row of the contract order lists (view type 7): the empty-order layout as it is, with
 * nothing of the item to show.
 */
public class ContractOrderEmptyHolder extends BaseHolder<ContractTransListItem> {

    public ContractOrderEmptyHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void a(@NonNull ContractTransListItem data, int position) {
    }
}
