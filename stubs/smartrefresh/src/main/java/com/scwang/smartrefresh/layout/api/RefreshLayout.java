// Replacement for SmartRefreshLayout (com.scwang.smartrefresh), written for this app from its callers:
// what the app calls on a pull-to-refresh layout; SmartRefreshLayout implements it.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Tells the footer whether all data is loaded; while true no load more starts. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Colors of the header and footer: background first, then text and icons. */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Ends a running refresh and hides the header. */
    RefreshLayout finishRefresh();

    /** Ends a running load more and hides the footer. */
    RefreshLayout finishLoadMore();

    /** Ends a running load more and marks that no more data follows. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    @NonNull
    android.view.ViewGroup getLayout();
}
