/*
 * Shows the floating window's search recommendations: a three-column grid of hot searches whose
 * adapter comes from the presenter, and a result list of merged market items. The result list is a
 * WindowSearchResultListFragment placed in R.id.fragment_container through the parent fragment
 * manager, so lookups and replacements use that manager too. w sets the titles, then calls
 * showSearchRecommendTabs and requestHostSearch. Polling runs between resume and pause, and data
 * reaches the shown list through updateData.
 */
package com.evnoto.client.mvp.ui.fragment.window;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evnoto.R;
import com.evnoto.client.databinding.FragmentWindowSearchRecommendBinding;
import com.evnoto.client.mvp.presenter.window.WindowSearchRecommendPresenter;
import com.evnoto.client.mvp.ui.adapter.window.WindowHotSearchAdapter;
import com.evnoto.client.mvp.ui.fragment.BaseMvpBindingFragmentV2;
import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.decoration.DividerBuilder;
import com.microsoft.clarity.strings.StringRes;
import com.microsoft.clarity.utils.ThemeUtils;
import com.microsoft.clarity.windowcomponent.WindowSearchComponent;
import com.microsoft.clarity.windowmodule.WindowSearchModule;

import java.util.List;

public class WindowSearchRecommendFragment extends BaseMvpBindingFragmentV2<WindowSearchRecommendPresenter,
        FragmentWindowSearchRecommendBinding> implements com.microsoft.clarity.hd.WindowSearchRecommendViewContract {

    /**
     * Plain holder of a text and a count, with setters that assign the fields.
     */
    public static class RecommendItem {
        public String text;
        public int count;

        public void setText(String text) {
            this.text = text;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    public static WindowSearchRecommendFragment newInstance(Bundle args) {
        WindowSearchRecommendFragment fragment = new WindowSearchRecommendFragment();
        // Keeps the given bundle as arguments.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupAdapter(WindowHotSearchAdapter adapter) {
        // Three columns, spaced dp_10 across and dp_8 down, in pixels.
        ThemeUtils.applyLayoutManager(getBinding().recyclerHotSearch, new GridLayoutManager(getActivity(), 3));
        getBinding().recyclerHotSearch.addItemDecoration(DividerBuilder.builder()
                .horizontalSpacing(getResources().getDimensionPixelSize(R.dimen.dp_10))
                .verticalSpacing(getResources().getDimensionPixelSize(R.dimen.dp_8))
                .build());
        getBinding().recyclerHotSearch.setAdapter(adapter);
    }

    public void refreshResultList() {
        Fragment fragment = getParentFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null && fragment instanceof WindowSearchResultListFragment) {
            // Gives the shown list freshly built merged items. Nothing happens if the container
            // holds another fragment or none.
            List<MergedMarketItemData> resultList = presenter.buildMergedItems();
            ((WindowSearchResultListFragment) fragment).l0(resultList);
        }
    }

    @Override
    public void showRecommendList(List<RecommendItem> itemList) {
        // The result fragment is built and filled before being added; each call replaces the one
        // in the container.
        WindowSearchResultListFragment resultFragment = WindowSearchResultListFragment.newInstance(1,
                true);

        // buildMergedItems must not return null, since its emptiness decides visibility below.
        List<MergedMarketItemData> resultList = presenter.buildMergedItems();
        resultFragment.l0(resultList);
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, resultFragment);
        // commitAllowingStateLoss lets the replace run after the state has been saved, and the
        // change is lost if that state is restored.
        ft.commitAllowingStateLoss();

        // An empty list hides the favourite title, the divider and the container. With one or more
        // items, all three show.
        int visibility = resultList.isEmpty() ? View.GONE : View.VISIBLE;
        getBinding().txtFavorite.setVisibility(visibility);
        getBinding().divider.setVisibility(visibility);
        getBinding().fragmentContainer.setVisibility(visibility);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling runs only while the fragment is resumed.
        presenter.stopPolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.startPolling();
    }

    @Override
    public void updateData(List<MergedMarketItemData> items) {
        Fragment fragment = getParentFragmentManager().findFragmentById(R.id.fragment_container);
        // Polled items go straight to the shown result list, if there is one.
        if (fragment != null && fragment instanceof WindowSearchResultListFragment) {
            ((WindowSearchResultListFragment) fragment).submitResults(items);
        }
    }

    @Override
    public void l0(Object listItems) {

    }

    @Override
    public void Z2() {

    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void w(Bundle savedInstanceState) {
        getBinding().txtMexcTopSearch.setText(StringRes.getTopSearchText());
        getBinding().txtFavorite.setText(StringRes.getFavoriteText());

        // Both presenter requests start only after the titles are set.
        presenter.showSearchRecommendTabs();
        presenter.requestHostSearch();
    }

    @Override
    public void P0(AppComponent activityComponent) {
        // Builds the dependency component from the activity component and a module bound to this
        // view, then injects this fragment.
        WindowSearchComponent.builder()
                .activityComponent(activityComponent)
                .windowSearchModule(new WindowSearchModule(this))
                .build()
                .inject(this);
    }
}
