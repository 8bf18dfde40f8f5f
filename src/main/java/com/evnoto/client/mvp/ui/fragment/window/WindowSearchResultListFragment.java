/*
 * Shows market search results in a vertical RecyclerView and hands the data work to its presenter.
 * The arguments bundle carries a type and the recommend flag. w reads that flag and asks the
 * presenter to set up the adapter, and the presenter passes the adapter back through y0, which
 * attaches it. Results come in through l0, which stores the list and forwards it, or through
 * submitResults, which sends a diff update. In recommend mode, y0 shows whatever list is already
 * stored in results, so results set before that call appear at once.
 */
package com.evnoto.client.mvp.ui.fragment.window;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.LoadingType;
import com.evnoto.client.databinding.FragmentWindowSearchListBinding;
import com.evnoto.client.mvp.presenter.window.WindowSearchResultListPresenter;
import com.evnoto.client.mvp.ui.adapter.window.WindowMarketSearchResultAdapter;
import com.evnoto.client.mvp.ui.fragment.BaseMvpBindingFragmentV2;
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager;
import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.hd.WindowSearchResultListViewContract;
import com.microsoft.clarity.mb.WindowSearchResultListComponent;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.wb.p;

import java.util.List;

/**
 * 行情-搜索结果列表
 *
 */
public class WindowSearchResultListFragment extends BaseMvpBindingFragmentV2<WindowSearchResultListPresenter, FragmentWindowSearchListBinding>
        implements WindowSearchResultListViewContract {

    //展示热门搜索
    public boolean isRecommend = false;
    /**
     * Holds the latest list given to l0 and stays null until then; submitResults does not change
     * it.
     */
    public List<MergedMarketItemData> results;

    /**
     * These keys must match the ones S2 and w read back, or the flag silently falls back to false.
     */
    public static WindowSearchResultListFragment newInstance(int type, boolean isRecommend) {
        WindowSearchResultListFragment fragment = new WindowSearchResultListFragment();
        Bundle args = new Bundle();
        args.putInt("arg_type", type);
        args.putBoolean("ARG_IS_RECOMMEND", isRecommend);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void P0(AppComponent activityComponent) {
        WindowSearchResultListComponent.b()
                .a(activityComponent)
                .c(new p(this))
                .b()
                .a(this);
    }

    @Override
    public boolean S2() {
        // Having no arguments means not recommend, rather than a crash.
        if (getArguments() == null) return false;

        return getArguments().getBoolean("ARG_IS_RECOMMEND");
    }

    @Override
    public void l0(Object result) {
        // Unchecked cast: an object that is not a List throws ClassCastException here, while null
        // is stored and forwarded as is.
        results = (List<MergedMarketItemData>) result;
        if (presenter != null) {
            presenter.showResult(results);
        }
    }

    @Override
    public void Z2() {
    }

    @Override
    public RecyclerView b() {
        return getBinding().recyclerView;
    }

    @Override
    public void v0() {
        // The top margin of the loading view is adjusted only in recommend mode, and only when
        // both the loading view and the activity exist.
        boolean isEmptyLayout = loadingView != null && isRecommend && getActivity() != null;
        if (isEmptyLayout) {
            loadingView.setMarginTop(ArmsUtils.c(getActivity(), 30.0F));
        }
        // The margin is set before the superclass runs, so that it is in place when the superclass
        // handles the loading view.
        super.v0();
    }

    @Override
    public void w(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // With no arguments the adapter is never set up and isRecommend stays false.
        if (bundle == null) return;
        isRecommend = bundle.getBoolean("ARG_IS_RECOMMEND");
        if (!isRecommend) {//非推荐搜索
            Y1(LoadingType.LOADING_LAYOUT.getTypeName());
        }
        // The presenter is expected to answer by calling y0 with the adapter.
        presenter.setupAdapter();
    }

    @Override
    public void y0(WindowMarketSearchResultAdapter adapter) {
        LinearLayoutManager manager = new WrapContentLinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().recyclerView.setLayoutManager(manager);
        getBinding().recyclerView.setAdapter(adapter);
        // Recommend mode shows the stored list at once; if l0 has not run yet, showResult receives
        // null.
        if (isRecommend) {
            presenter.showResult(results);
        }
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    public void submitResults(List<MergedMarketItemData> list) {
        // The list goes to the presenter as a diff update and is not stored in results.
        presenter.updateDiffData(list);
    }
}
