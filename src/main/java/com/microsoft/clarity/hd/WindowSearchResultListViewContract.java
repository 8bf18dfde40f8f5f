package com.microsoft.clarity.hd;

import androidx.recyclerview.widget.RecyclerView;
import com.evnoto.client.mvp.ui.adapter.window.WindowMarketSearchResultAdapter;

/**
 * View contract of {@code WindowSearchResultListFragment}: what its presenter calls on it.
 */
public interface WindowSearchResultListViewContract extends com.jess.arms.mvp.IView {

    boolean S2();

    RecyclerView b();

    void y0(WindowMarketSearchResultAdapter adapter);
}
