/*
 * Shows each hot-search entry's display currency in a history-style row. The adapter registers
 * that text view for child clicks, so the owner gets taps through the adapter's child-click
 * listener rather than a whole-item click.
 */
package com.evnoto.client.mvp.ui.adapter.window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.market.HotSearchEntity;

import java.util.List;

public class WindowHotSearchAdapter extends BaseQuickAdapter<HotSearchEntity, BaseViewHolder> {

    public WindowHotSearchAdapter(@Nullable List<HotSearchEntity> data) {
        super(R.layout.item_currency_chose_history, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HotSearchEntity item) {
        helper.setText(R.id.history_txt, item.getCurrencyDisplay());
        // Child-click registration is per view id, so only taps on the text reach the child-click
        // callback.
        helper.addOnClickListener(R.id.history_txt);
    }
}
