// Replacement for SmartRefreshLayout (com.scwang.smartrefresh), written for this app from its callers:
// called when a load more starts (pulled up at the end of the content, or autoLoadMore).
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
