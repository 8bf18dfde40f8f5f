package com.microsoft.clarity.hd;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.mvp.ui.fragment.window.WindowDisplayItemsChildFragment;

/**
 * View contract of a floating window display items tab: what its presenter calls on it.
 */
public interface f extends com.jess.arms.mvp.IView {

    /** Sets the list adapter. */
    void K(WindowDisplayItemsChildFragment.ListAdapter adapter);

    /** The list, for drag sorting. */
    RecyclerView U();

    /** The page's id, which tells spot and contract tabs apart. */
    int getId();
}
