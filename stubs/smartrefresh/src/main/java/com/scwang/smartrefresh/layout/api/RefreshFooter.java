// Replacement for SmartRefreshLayout (com.scwang.smartrefresh), written for this app from its callers:
// the view shown below the content while it is pulled up or loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {

    @NonNull
    View getView();

    void setPrimaryColors(int... colors);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState newState);

    /** Shows whether all data is loaded. */
    void setNoMoreData(boolean noMoreData);
}
