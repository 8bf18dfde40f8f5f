/*
 * Binds each card type's name into the card type text view of its row.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.account.CardTypeEntity;

public class CardTypeAdapter extends BaseQuickAdapter<CardTypeEntity, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, CardTypeEntity item) {
        holder.setText(R.id.card_type_txt, item.getTypeName());
    }

    /**
     * The constructor is protected, so only subclasses or classes in this package can create the
     * adapter.
     */
    protected CardTypeAdapter() {
        super(0);
    }
}
