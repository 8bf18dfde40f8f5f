/*
 * Shows each account deletion error message string in the error text view of its own row.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;

public class DeleteAccountErrorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_error_text, item);
    }

    /**
     * The constructor is protected, so it can only be called from subclasses or this package.
     */
    protected DeleteAccountErrorAdapter() {
        super(0);
    }
}
