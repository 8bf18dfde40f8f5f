package com.evnoto.client.mvp.ui.widget.linearlayout;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

/**
 * LinearLayoutManager of the asset account lists, which are refreshed in full while they may be
 * laying out: an inconsistency RecyclerView reports during layout is logged, not thrown, and the
 * next pass lays out the new data.
 */
public class MyLinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Timber.e(e, "MyLinearLayoutManager onLayoutChildren");
        }
    }
}
