/*
 * Abstract base for paged contract lists. onCreate reads the symbol, type and loading options from
 * the arguments. onViewCreated finds the list and filter views, installs the adapter from
 * createAdapter, and routes pull-to-refresh and load-more to requestData. Subclasses implement
 * fetchData using the page and isFirstLoad state kept here. A refresh resets page to 1, and
 * nothing in this class advances it.
 */
package com.evnoto.client.mvp.ui.fragment.contract;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.fragment.LazyFragment;
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager;
import com.evnoto.uicomponents.text.FontTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ContractListFragment extends LazyFragment {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public FontTextView filterItem1;
    public FontTextView filterItem2;
    public FontTextView filterItem3;
    public ImageView   timeFilterIcon;

    public BaseQuickAdapter adapter;

    /**
     * Stays "" when the arguments have no symbol. onCreate also falls back to "".
     */
    public String instrumentSymbol = "";
    public String type;
    /**
     * Starts at 1 and is reset to 1 by every refresh path.
     */
    public int page = 1;
    public int maxCount = 1000;
    public int pageSize = 10;
    /**
     * refreshData always sets this to true. requestData(true) sets it to true only when the
     * adapter currently holds no items.
     */
    public boolean isFirstLoad = false;
    public boolean autoLoadData;
    public boolean supportPullRefresh;

    /**
     * A reload goes through refreshData, which forces isFirstLoad to true even if items are
     * already shown.
     */
    @Override
    public void onReload2() {
        super.onReload2();
        timber.log.Timber.tag(logTag).d("....ContractListFragment onReload()");
        refreshData();
    }

    public void refreshData() {
        isFirstLoad = true;
        page = 1;
        fetchData(true);
    }

    @Override
    public void loadData() {
        requestData(true);
    }

    /**
     * Must run after onViewCreated, because a refresh reads adapter.getData(). For example,
     * refreshing with three items loaded gives page 1 and isFirstLoad false. A load-more call
     * changes neither field.
     */
    public void requestData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            isFirstLoad = adapter.getData().isEmpty();
        }
        fetchData(isRefresh);
    }

    public abstract void fetchData(boolean isRefresh);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults when a key is missing: empty symbol and type, no auto-load, and pull
            // refresh enabled.
            instrumentSymbol = getArguments().getString("EXTRA_NAME_INSTRUMENT_SYMBOL", "");
            autoLoadData = getArguments().getBoolean("auto_load_data", false);
            type = getArguments().getString("EXTRA_NAME_TYPE", "");
            supportPullRefresh = getArguments().getBoolean("support_pull_refresh", true);
            timber.log.Timber.tag(logTag).d("supportPulRefresh="+supportPullRefresh);

        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        filterItem1 = view.findViewById(R.id.item_filter1);
        filterItem2 = view.findViewById(R.id.item_filter2);
        filterItem3 = view.findViewById(R.id.item_filter3);
        timeFilterIcon = view.findViewById(R.id.time_filter_iv);

        WrapContentLinearLayoutManager mWrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(activity);
        mWrapContentLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mWrapContentLinearLayoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.getItemAnimator().setChangeDuration(0);

        // The adapter is created before the listeners and the auto-load, because requestData reads
        // its data.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData(false);
            }
        });

        // By default both gestures follow the single supportPullRefresh flag. Subclasses can
        // override either check on its own.
        if (!isRefreshEnabled()) {
            refreshLayout.setEnableRefresh(false);
        }

        if (!isLoadMoreEnabled()) {
            refreshLayout.setEnableLoadMore(false);
        }



        // With auto_load_data set, the lazy flag is marked and the first load runs as soon as the
        // view exists.
        if (autoLoadData) {
            hasLazyLoaded = true;
            loadData();
        }
    }

    public boolean isRefreshEnabled() {
        return supportPullRefresh;
    }

    public boolean isLoadMoreEnabled() {
        return supportPullRefresh;
    }


    public abstract BaseQuickAdapter createAdapter();

    @Override
    public void l0(Object message) {

    }


    /**
     * Closes the whole host activity, not just this fragment.
     */
    @Override
    public void Z2() {
        activity.finish();
    }

    @Override
    public void i2(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public View y2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contract_list, container, false);
    }

    @Override
    public void w(Bundle savedInstanceState) {
    }

    @Override
    public void P0(com.jess.arms.di.component.AppComponent appComponent) {

    }
}
