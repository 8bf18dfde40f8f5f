/*
 * Paged list screen built on NewLazyFragment: a refresh layout around a vertical RecyclerView
 * whose rows the subclass binds in convertItem. Pull-to-refresh, the error view's reload and
 * loadData all call loadPage(true), and load-more calls loadPage(false). loadPage passes pageIndex
 * and pageSize to the abstract requestPage, which fetches the data. On a reload over an empty list
 * it first shows the layout loading state. The first load runs from onViewCreated unless
 * isDeferredLoad returns true.
 */
package com.evnoto.client.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.LoadingType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.microsoft.clarity.mm.ColoredGapItemDecoration;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class CommonListFragment<P extends com.jess.arms.mvp.IPresenter, T> extends NewLazyFragment<P> {

    public SmartRefreshLayout refreshLayout;
    /**
     * Created in onViewCreated; loadPage returns early until then.
     */
    public ItemAdapter adapter;

    /**
     * Reset to 1 on each reload; on load-more, loadPage passes the current value to requestPage
     * unchanged.
     */
    public int pageIndex = 0;
    /**
     * Overwritten in onCreate from getPageSize, so override getPageSize rather than assigning this
     * field.
     */
    public int pageSize = 10;
    /**
     * Recomputed on each reload from the adapter's rows as they are before the request.
     */
    public boolean dataEmpty = true;

    public abstract int getItemLayoutId();

    public int getPageSize() {
        return 10;
    }

    public boolean isDeferredLoad() {
        return false;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public boolean hasDivider() {
        return false;
    }

    public final void loadPage(boolean reload) {
        if (adapter == null) {
            return;
        }
        if (reload) {
            pageIndex = 1;
            List<T> dataList = adapter.getData();
            // Example: a first reload with no rows sets dataEmpty true, so the loading layout
            // shows. A pull-to-refresh over 10 loaded rows sets it false, and the rows stay
            // visible during the request.
            dataEmpty = dataList.isEmpty();
        }
        showLoadingIfEmpty(reload);
        requestPage(pageIndex, pageSize, reload);
    }

    public final void showLoadingIfEmpty(boolean reload) {
        if (reload) {
            if (dataEmpty) {
                // Goes through Y1, so the status view does not change while stateLocked is set.
                Y1(LoadingType.LOADING_LAYOUT.getTypeName());
            }
        }
    }

    public abstract void requestPage(int pageIndex, int pageSize, boolean reload);

    public abstract void convertItem(@NonNull BaseViewHolder holder, T item);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read once at creation.
        pageSize = getPageSize();
    }

    @Override
    public View y2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout must contain refresh_layout and recycler_view, because onViewCreated uses
        // both without null checks.
        return inflater.inflate(R.layout.layout_common_list, container, false);
    }

    @Override
    public void w(Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPage(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(true);
            }
        });
        refreshLayout.setEnableRefresh(isRefreshEnabled());
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled());

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        if (hasDivider()) {
            ColoredGapItemDecoration itemDecoration = new ColoredGapItemDecoration(getActivity(),
                    0,
                    ArmsUtils.c(getActivity(), 1.0F),
                    ArmsUtils.q(getActivity(), R.attr.dividerPrimary));
            recyclerView.addItemDecoration(itemDecoration);
        }

        // The adapter is set before the first load, so that loadPage(true) does not return early.
        adapter = new ItemAdapter(getItemLayoutId());
        recyclerView.setAdapter(adapter);

        // Deferred subclasses start the first page through loadData or onReload2.
        if (!isDeferredLoad()) {
            loadPage(true);
        }
    }

    /**
     * Replaces BaseFragment's replay of w, so the error view's reload button fetches page one
     * again.
     */
    @Override
    public void onReload2() {
        loadPage(true);
    }

    @Override
    public void loadData() {
        loadPage(true);
    }

    @Override
    public void Z2() {
        activity.finish();
    }

    @Override
    public void i2(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void l0(Object object) {

    }

    /**
     * An inner class, so convert can call the fragment's convertItem; the row layout comes from
     * getItemLayoutId.
     */
    public class ItemAdapter extends BaseQuickAdapter<T, BaseViewHolder> {

        public ItemAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, T item) {
            convertItem(holder, item);
        }

    }
}
