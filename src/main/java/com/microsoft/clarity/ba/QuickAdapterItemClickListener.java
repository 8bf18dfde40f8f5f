package com.microsoft.clarity.ba;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Item click listener of a {@link BaseQuickAdapter}: a click is handed to {@link #b}.
 */
public abstract class QuickAdapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        b(adapter, view, position);
    }

    public abstract void b(BaseQuickAdapter adapter, View view, int position);
}
