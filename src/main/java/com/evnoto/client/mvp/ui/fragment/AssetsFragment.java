/*
 * Hosts the asset screen: a TabLayout linked to a ViewPager2 whose pages the presenter names
 * through i(list). initTabs runs once per view on the first resume, adds a tracking listener and
 * reselects the tab saved in the instance state. Each resume registers the valuation listener and
 * reloads records, and onPause unregisters it. Withdraw-in-progress data is kept in the pager
 * adapter for pages built later and is also posted on EventBus for pages that already exist.
 */
package com.evnoto.client.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evnoto.client.databinding.FragmentAssetsBinding;
import com.evnoto.client.mvp.model.entity.account.AssetProgressInfoEntity;
import com.evnoto.client.mvp.presenter.AssetsPresenter;
import com.evnoto.client.mvp.ui.fragment.assets.AccountOverviewAssetFragment;
import com.evnoto.client.mvp.ui.fragment.assets.AssetsChildBaseFragment;
import com.evnoto.client.mvp.ui.fragment.assets.ContractAccountAssetsFragment;
import com.evnoto.client.mvp.ui.fragment.assets.CurrencyAccountAssetsFragment;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.nb.d;

import java.io.Serializable;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AssetsFragment extends BaseMvpBindingFragmentV2<AssetsPresenter, FragmentAssetsBinding> implements com.microsoft.clarity.yc.AssetsViewContract {

    public LoadingDialog loadingDialog;
    /**
     * The tab index restored in onViewCreated, reselected by initTabs and updated on each tab
     * selection.
     */
    public int selectedTab;
    public AssetsPagerAdapter pagerAdapter;
    /**
     * Reset for every new view so the fresh TabLayout gets its listener and its saved tab on the
     * first resume.
     */
    public boolean tabsInitialized = false;

    @Override
    public void P0(AppComponent appComponent) {
        // Builds the assets component from the app component, with the activity and this view, and
        // injects this fragment.
        com.microsoft.clarity.db.AssetsComponent.b().a(appComponent)
                .d(new d(getActivity()))
                .b(new com.microsoft.clarity.nb.a(this))
                .c().a(this);
    }

    @Override
    public void w(Bundle savedInstanceState) {
    }

    @Override
    public LoadingDialog e0() {
        return this.loadingDialog;
    }

    /**
     * This runs once per view, from the first onResume after onViewCreated may have restored selectedTab,
     * so the saved tab is reselected.
     */
    public final void initTabs() {
        if (presenter != null) {
            presenter.showTabs();
        }

        TabLayout tabLayout = getBinding().smartTabLayout;
        tabLayout.addOnTabSelectedListener(new com.microsoft.clarity.pm.SimpleTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                if (presenter != null) {
                    selectedTab = index;
                }
                // The saved currency preference is sent with each tab's page name and the
                // presenter's current tab title.
                String currency = j.c().getString("sf_asset_switch_currency");
                switch (index) {
                    case 0: {
                        com.microsoft.clarity.l9.EventTracker.l0().c("账户总览", currency, presenter.getTabTitle());
                        break;
                    }
                    case 1: {
                        com.microsoft.clarity.l9.EventTracker.l0().c("币币账户", currency, presenter.getTabTitle());
                        break;
                    }
                    case 2: {
                        com.microsoft.clarity.l9.EventTracker.l0().c("合约账户", currency, presenter.getTabTitle());
                        break;
                    }
                }
                // Runs after the tracking call, so the event records the title as it was before
                // the reset.
                presenter.resetTabTitle();
            }
        });

        // This local variable hides the int field, so this.selectedTab is the index. getTabAt
        // returns null when no tab exists at that index, and then nothing is selected.
        TabLayout.Tab selectedTab = tabLayout.getTabAt(this.selectedTab);
        if (selectedTab != null) {
            selectedTab.select();
        }
    }

    @Override
    public void Z2() {
        requireActivity().finish();
    }

    @Override
    public TabLayout e3() {
        return getBinding().smartTabLayout;
    }

    @Override
    public void i(List<String> list) {
        pagerAdapter = new AssetsPagerAdapter(this, list);
        // A new adapter replaces every page; the mediator's auto-refresh flag (true) keeps the
        // tabs in step with later adapter data changes.
        getBinding().viewPager.setAdapter(pagerAdapter);
        new TabLayoutMediator(getBinding().smartTabLayout, getBinding().viewPager, true, this::bindTabTitle)
                .attach();
    }

    @Override
    public void Y0(List<AssetProgressInfoEntity> withdrawInProgressEntities) {
        if (pagerAdapter != null) {
            // Stored so pages created after this point get the data as arguments; the EventBus
            // post reaches pages that already exist.
            pagerAdapter.setProgressEntities(withdrawInProgressEntities);
        }
        EventBus.getDefault().post(withdrawInProgressEntities, "com.evnoto.client.mvp.ui.fragment.AssetsFragment_UPDATE_WITHDRAW_IN_PROGRESS");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so the listener is active only while the
        // fragment is resumed.
        presenter.unregisterValuationListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!tabsInitialized) {
            initTabs();
            tabsInitialized = true;
        }

        if (presenter != null) {
            presenter.registerValuationListener();
            presenter.loadProgressRecords();
            // When the spot assets finish loading, child fragments are told through a fragment
            // result.
            presenter.loadAssetSpot(this::notifyChildListLoaded);
        }

        // A scroll state other than 0 (idle) means a swipe was still in progress. The pager snaps
        // to its current item without animation and the tab indicator moves to match.
        if (getBinding().viewPager.getScrollState() != 0) {
            int currentItem = getBinding().viewPager.getCurrentItem();
            getBinding().viewPager.setCurrentItem(currentItem, false);
            getBinding().smartTabLayout.setScrollPosition(currentItem, 0, true);
        }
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
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void l0(Object page) {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the pager's current item rather than the field, under the key that onViewCreated
        // reads back.
        bundle.putInt("key_current_selected_item", getBinding().viewPager.getCurrentItem());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view needs its tab listener again, so the next onResume runs initTabs once more.
        tabsInitialized = false;
        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getInt("key_current_selected_item", 0);
        }
    }

    @Subscriber(tag = "WebSocketIOController_Socket_onOpen")
    public void subSocketConnect(String response) {
        // After the socket reopens while the page is visible, the listener is removed and added
        // again, so it is registered only once on the new connection.
        if (pageVisible) {
            presenter.unregisterValuationListener();
            presenter.registerValuationListener();
        }
    }

    private void notifyChildListLoaded() {
        // An empty Bundle under this key signals every child fragment listening on the child
        // fragment manager.
        getChildFragmentManager()
                .setFragmentResult("code_asset_list_load_success", new Bundle());
    }

    @Override
    public boolean shouldTrackVisibility() {
        return false;
    }

    private void bindTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(pagerAdapter.getTitle(position));
    }

    /**
     * Creates one page per title. Positions 0 and 1 get progress arguments; position 2 and above
     * share the contract page, which gets none.
     */
    public static class AssetsPagerAdapter extends FragmentStateAdapter {

        public List<String> titles;
        public List<AssetProgressInfoEntity> progressEntities;

        public AssetsPagerAdapter(Fragment fragment, List<String> titles) {
            super(fragment);
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            AssetsChildBaseFragment fragment;
            switch (position) {
                case 0:
                    fragment = AccountOverviewAssetFragment.newInstance();
                    attachProgressArgs(fragment);
                    break;
                case 1:

                    fragment = CurrencyAccountAssetsFragment.newInstance();
                    attachProgressArgs(fragment);
                    break;
                default:
                    fragment = ContractAccountAssetsFragment.newInstance();
                    break;
            }
            return fragment;
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Sets the view cache size to the page count, so every page's holder can stay cached
            // instead of being recycled, e.g. three titles give a cache of three.
            recyclerView.setItemViewCacheSize(getItemCount());
        }

        public String getTitle(int position) {
            return titles.get(position);
        }

        public void setProgressEntities(List<AssetProgressInfoEntity> withdrawInProgressEntities) {
            this.progressEntities = withdrawInProgressEntities;
        }

        public final void attachProgressArgs(Fragment fragment) {
            // No arguments are set until progress data has arrived. The list must be Serializable
            // at runtime, or the cast fails.
            if (progressEntities != null) {
                Bundle args = new Bundle();
                args.putSerializable("KEY_PROCESS_CHILD_ENTITIES", (Serializable) this.progressEntities);
                fragment.setArguments(args);
            }
        }

        @Override
        public int getItemCount() {
            // The page count follows the titles list the adapter was built with, which it holds by
            // reference.
            return titles.size();
        }
    }

    @Override
    public String getPageName() {
        return "资产";
    }

    @Override
    public boolean isPageTrackEnabled() {
        return true;
    }
}
