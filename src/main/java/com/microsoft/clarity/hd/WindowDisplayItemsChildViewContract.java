package com.microsoft.clarity.hd;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.mvp.ui.fragment.window.WindowDisplayItemsChildFragment;

/**
 * View contract of a floating window display items tab: what its presenter calls on it.
 */
public interface WindowDisplayItemsChildViewContract extends com.jess.arms.mvp.IView {

    /** Sets the list adapter. */
    default void K(WindowDisplayItemsChildFragment.ListAdapter adapter) {
        bindAdapter(adapter);
    }

    void bindAdapter(com.chad.library.adapter.base.BaseQuickAdapter adapter);

    /** The list, for drag sorting. */
    default RecyclerView U() {
        return getRecyclerView();
    }

    RecyclerView getRecyclerView();

    /** The page's id, which tells spot and contract tabs apart. */
    int getId();
}
