// Replacement for SmartRefreshLayout (com.scwang.smartrefresh), written for this app from its callers:
// the states a SmartRefreshLayout passes through while pulled, refreshing or loading more.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
