/*
 * Builds the search landing page: a search-history tag cloud and a tabbed pager of hot-search
 * lists. The presenter fills these through L4 for history, r2 for the hot lists and M2 for history
 * visibility. The pager adapter is given refreshCallback, which only raises pendingRefresh; the
 * next onResume clears the flag, reloads history and posts "REFRESH" under the hot-search-list
 * tag. Tapping a history tag writes its keyword into the host search box.
 */
package com.evnoto.client.mvp.ui.fragment.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evnoto.R;
import com.evnoto.client.databinding.FragmenHotSearchLayoutBinding;
import com.evnoto.client.mvp.model.entity.market.RecommendEvent;
import com.evnoto.client.mvp.presenter.market.SearchRecommendPresenter;
import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity;
import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity.HotSearchItem;
import com.evnoto.client.mvp.ui.fragment.BaseMvpBindingFragmentV2;
import com.evnoto.uicomponents.flow.TagFlowLayout;
import com.evnoto.uicomponents.flow.TagAdapter;
import com.microsoft.clarity.fd.SearchRecommendViewContract;
import com.microsoft.clarity.kb.SearchRecommendComponent;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ub.p;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SearchRecommendFragment extends BaseMvpBindingFragmentV2<SearchRecommendPresenter, FragmenHotSearchLayoutBinding> implements SearchRecommendViewContract {
    /**
     * Set through refreshCallback and consumed in onResume, so several triggers before one resume
     * cause a single refresh.
     */
    public boolean pendingRefresh = false;

    // 搜索历史标签
    public TagAdapter<String> mSearchHistoryAdapter;
    public final ArrayList<RecommendEvent> recommendEvents = new ArrayList<>();

    /**
     * Stores only the previous page name, under "EXTRA_PRE_PAGE".
     */
    public static SearchRecommendFragment newInstance(String prePage) {
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_PRE_PAGE", prePage);
        SearchRecommendFragment fragment = new SearchRecommendFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Invoking it defers the refresh to the next onResume.
     */
    public final RefreshCallback refreshCallback = () -> {
        requestRefresh();
    };
    @Override
    public void P0(com.jess.arms.di.component.AppComponent appComponent) {
        SearchRecommendComponent.b()
                .a(appComponent)
                .c(new p(this))
                .b().a(this);
    }

    @Override
    public void w(Bundle arguments) {
        // Receives the arguments bundle but ignores it and always asks the presenter to reload
        // recommendations.
        presenter.reloadRecommendations();
    }


    @Override
    public void l0(@NonNull Object data) {

    }

    public void hideLoading() {

    }


    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    private void requestRefresh() { // 页面恢复时刷新
        setPendingRefresh(true);
    }


    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the reload so each request refreshes once.
        if (pendingRefresh) {
            pendingRefresh = false;
            presenter.refreshSearchHistory();
            EventBus.getDefault().post("REFRESH", "notify_refresh_hot_search_list");
        }
    }

    @Override
    public void L4(List<String> recommendations) {
        TagFlowLayout group = getBinding().searchHistory.historyTagLayout;
        // The tag layout is set up only once. Later calls only swap the data; the click listener is
        // set on every call, after the branch.
        if (mSearchHistoryAdapter == null) {
            group.setMaxLine(2);
            group.setCheckable(false);
            mSearchHistoryAdapter = new TagAdapter<String>(recommendations) {
                @Override
                public View getView(ViewGroup parent, int position, String data) {
                    TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_history_tag, parent, false);
                    textView.setText(data);
                    return textView;
                }
            };
            group.setAdapter(mSearchHistoryAdapter);
            getBinding().searchHistory.tvTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.Oq());
            getBinding().searchHistory.ivRemoveAll.setOnClickListener(this::onClearHistoryClick);
        } else {
            mSearchHistoryAdapter.setData(recommendations);
        }
        // This listener captures the list it was given. It is replaced whenever a new list is
        // given, so taps index into the list currently shown.
        group.setOnTagClickListener((parent, view, position) -> onTagClick(recommendations, parent, view, position));
    }

    @Override
    public void r2(List<HotSearchItem> items) {
        if (CollectionEmptyChecks.a(items)) {
            getBinding().tabAndList.setVisibility(View.GONE);
        } else {
            // Each non-empty call builds a new pager adapter and attaches a new tab mediator.
            getBinding().tabAndList.setVisibility(View.VISIBLE);
            com.microsoft.clarity.qe.HotSearchPagerAdapter pagerAdapter = new com.microsoft.clarity.qe.HotSearchPagerAdapter(this,refreshCallback,items);
            getBinding().viewPager2.setAdapter(pagerAdapter);

            // A single page hides the tab indicator by setting its height to 0; with two or more
            // pages the height comes from ArmsUtils.c with 2.0.
            if (pagerAdapter.getItemCount() == 1) {
                getBinding().tabBar.setSelectedTabIndicatorHeight(0);
            } else {
                getBinding().tabBar.setSelectedTabIndicatorHeight(ArmsUtils.c(getContext(), 2.0F));
            }

            // Tab titles come from setTabTitle, which reads them from the pager adapter by
            // position.
            new TabLayoutMediator(getBinding().tabBar,getBinding().viewPager2, (tab,position)->
                    setTabTitle(pagerAdapter, tab, position)).attach();
        }
    }

    /**
     * position indexes the list captured by the listener set in L4.
     */
    private void onTagClick(List<String> list, ViewGroup parent, View view, int position) {
        onKeywordSelected(list.get(position));
    }

    private void onClearHistoryClick(View it) {
        clearHistory();
    }

    public final void onKeywordSelected(String keyword) {
        Activity activity = getActivity();
        // Does nothing when the host is any other activity.
        if (activity instanceof SymbolSearchActivity) {
            ((SymbolSearchActivity)activity).setSearchText(keyword);
        }
    }

    @Override
    public void M2(boolean visible) {
        getBinding().searchHistory.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void clearHistory() {
        presenter.clearSearchHistory();
    }


    public static void setTabTitle(com.microsoft.clarity.qe.HotSearchPagerAdapter adapter, TabLayout.Tab tab, int position) {
        // Negative positions are ignored and leave the tab untitled.
        if (position < 0) return;

        CharSequence title = adapter.b(position);
        tab.setText(title);
    }

    public interface RefreshCallback {
        void onRefresh();
    }
}
