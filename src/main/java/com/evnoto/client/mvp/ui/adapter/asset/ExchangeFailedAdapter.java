/*
 * Lists the symbols whose exchange failed, with a reason for each one. The reason is looked up in
 * LanguagePack using the error code as text, so code 1001 becomes the key "1001". If the lookup
 * gives an empty result, the row uses the item's own error message, and if that is also empty it
 * shows "--".
 */
package com.evnoto.client.mvp.ui.adapter.asset;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.assets.ExchangeResultEntity;
import com.microsoft.clarity.ma.LanguagePack;

public class ExchangeFailedAdapter extends BaseQuickAdapter<ExchangeResultEntity.FailedSymbol, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, ExchangeResultEntity.FailedSymbol item) {
        helper.setText(R.id.tv_symbol, item.getCurrency());

        String reason = LanguagePack.v().y(String.valueOf(item.getErrorCode()));
        if (TextUtils.isEmpty(reason)) {
            reason = item.getErrorMessage();
        }
        helper.setText(R.id.tv_reason, TextUtils.isEmpty(reason) ? "--" : reason);
    }

    protected ExchangeFailedAdapter() {
        super(0);
    }
}
