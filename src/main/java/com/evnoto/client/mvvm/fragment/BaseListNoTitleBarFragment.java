/*
 * List fragment on top of BaseBindingBizStateFragment. initViews looks up a refresh layout and a
 * RecyclerView by id in the binding root and wires any it finds. It maps the view model's g_3
 * state to the refresh layout's visibility and its n stream to the no-more-data flag. Subclasses
 * supply the adapter and override the refresh, load-more and toggle hooks.
 */
package com.evnoto.client.mvvm.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.microsoft.clarity.bl.BaseListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseListNoTitleBarFragment<VM extends BaseListViewModel, VB extends ViewBinding, VA extends RecyclerView.Adapter>
        extends BaseBindingBizStateFragment<VM, VB> {

    /**
     * Null when the binding layout has no view with that id; every use below checks for this
     * first.
     */
    public RefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public VA adapter;


    @Override
    public void initViews() {
        this.refreshLayout = binding.getRoot().findViewById(R.id.refreshLayout);
        this.recyclerView = binding.getRoot().findViewById(R.id.recyclerView);

        if (refreshLayout != null) {
            // The enable flags are read once, in initViews, so overriding them later has no effect
            // on the current view.
            refreshLayout.setEnableRefresh(isRefreshEnabled());
            refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
            // Pull-to-refresh and load-more are forwarded to the overridable hooks below.
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    BaseListNoTitleBarFragment.this.onLoadMore();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    BaseListNoTitleBarFragment.this.onRefresh();
                }

            });
        }
        if (recyclerView != null) {
            // The list always gets a vertical LinearLayoutManager.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // createAdapter is called only when the RecyclerView exists; otherwise adapter stays
            // null.
            this.adapter = createAdapter();

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
        // These observers are bound to the view lifecycle, so those of a destroyed view are removed
        // and each view creation registers them once.
        viewModel.g_3.observe(getViewLifecycleOwner(), this::onRefreshStateChanged);
        // The value is negated before it reaches the layout: true gives setNoMoreData(false), and
        // false gives setNoMoreData(true). The hook is only called when the refresh layout exists.
        viewModel.n.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean noMore) {
                if (refreshLayout != null) {
                    refreshLayout.setNoMoreData(!noMore);
                    onLoadMoreStateChanged(noMore);
                }
            }
        });
    }

    /**
     * 加载更多状态变化时的回调，子类按需重写
     * @param noMore
     */
    public void onLoadMoreStateChanged(boolean noMore) {

    }

    private void onRefreshStateChanged(Integer state) {
        // Only a SmartRefreshLayout is handled. State -1 ends any running refresh and load-more
        // and shows the layout, and every other state hides it.
        if (refreshLayout != null && refreshLayout instanceof SmartRefreshLayout) {
            //保证任意状态下，既然判断内容区可行，就一定可以吧刷新区关闭
            if (-1 == state.intValue()) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ((SmartRefreshLayout) refreshLayout).setVisibility(View.VISIBLE);
            } else {
                ((SmartRefreshLayout) refreshLayout).setVisibility(View.GONE);
            }
        }
    }

    /**
     * These empty defaults receive the pull-to-refresh and load-more gestures forwarded from the
     * listener in initViews.
     */
    public void onLoadMore() {

    }

    public void onRefresh() {
    }

    public boolean isLoadMoreEnabled() {
        // Both gestures are enabled by default.
        return true;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    public abstract VA createAdapter();

}
