// Replacement for SmartRefreshLayout (com.scwang.smartrefresh), written for this app from its callers:
// called when a refresh starts (pulled down and released, or autoRefresh).
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
