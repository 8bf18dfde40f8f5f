/*
 * Hosts the symbol search results as three tabs in a ViewPager2, each backed by a
 * SearchResultListFragment child (the first built through SearchResultAllFragment.newInstance2),
 * and keeps those children in step with the search keyword. w builds the tab list and adapter,
 * wires tab selection to the pager, and attaches a TabLayoutMediator for the titles. Keyword
 * changes come in through updateKeyword, which records history with the presenter and pushes the
 * keyword and the presenter's recent items into children that already exist. Children report
 * collect changes back through childRefreshCallback, and the matching sibling tab, found by its
 * FragmentStateAdapter tag, is redrawn.
 */
package com.evnoto.client.mvp.ui.fragment.market;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evnoto.R;
import com.evnoto.client.app.utils.TypefaceUtils;
import com.evnoto.client.databinding.FragmentSymbolSearchResultBinding;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.presenter.market.SearchResultPresenter;
import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity;
import com.evnoto.client.mvp.ui.fragment.BaseMvpBindingFragmentV2;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.fd.SearchResultViewContract;
import com.microsoft.clarity.kb.SearchResultComponent;
import com.microsoft.clarity.ub.v;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseMvpBindingFragmentV2<SearchResultPresenter, FragmentSymbolSearchResultBinding> implements SearchResultViewContract {

    /**
     * Read by createFragment when a tab's child is first built, so tabs created after
     * updateKeyword still start with the latest keyword.
     */
    public String keyword = "";
    public TabAdapter tabAdapter;
    public String prePage;
    public Bundle collectBundle;
    /**
     * Handed to every child in createFragment; after a collect change, a child calls it with the
     * item's module type and its own result type.
     */
    public final SearchResultListFragment.ChildRefreshListener childRefreshCallback = this::refreshChildFragment;

    private void refreshChildFragment(int moduleType, int resultType) {
        try {
            // The callback can arrive after the fragment has been removed, when
            // getChildFragmentManager would throw, so the work is skipped.
            if (!isAdded()) {
                return;
            }
            // A change made in the first tab (resultType 0) is mirrored into the tab chosen by
            // getTabIndex. For example, moduleType 3 gives index 1 and tag "f1". A change made in
            // any other tab refreshes index 0.
            int fragmentIndex = resultType == 0 ? getTabIndex(moduleType) : 0;
            // FragmentStateAdapter tags its fragments with "f" + item id
            SearchResultListFragment fragment = (SearchResultListFragment) getChildFragmentManager()
                    .findFragmentByTag("f" + fragmentIndex);
            if (fragment != null) {
                fragment.notifyDataChanged();
            }
        } catch (Exception e) {
            // Failures such as a cast error are only printed, so a refresh problem never
            // propagates back into the child that triggered it.
            e.printStackTrace();
        }
    }

    /**
     * The previous page name travels in the arguments so it survives re-creation; w reads it back
     * under the same key.
     */
    public static SearchResultFragment newInstance(String prePage) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_PRE_PAGE", prePage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void P0(AppComponent appComponent) {
        SearchResultComponent.b()
                .a(appComponent)
                .c(new v(this))
                .b().a(this);
    }

    /**
     * True only when the host is SymbolSearchActivity and that activity reports a picked
     * suggestion; children use this to label click tracking.
     */
    public boolean isHistorySearch() {
        if (getActivity() != null && getActivity() instanceof SymbolSearchActivity) {
            return ((SymbolSearchActivity) getActivity()).isSuggestionPicked();
        }
        return false;
    }

    /**
     * The order fixes the mapping from type to index (type 0 at index 0, 1 at 1, 2 at 2), which
     * getTabIndex and the tag lookups depend on.
     */
    public final List<TabItem> buildTabs() {
        List<TabItem> tabs = new ArrayList<>();
        tabs.add(new TabItem(0, com.microsoft.clarity.t8.LocalizedTexts.gj()));
        tabs.add(new TabItem(1, com.microsoft.clarity.t8.LocalizedTexts.Z9()));
        tabs.add(new TabItem(2, com.microsoft.clarity.t8.LocalizedTexts.mr()));
        return tabs;
    }

    public void updateKeyword(String keyword) {
        this.keyword = keyword;
        // History is recorded before the attachment check below, so it is recorded even when the
        // fragment is not added.
        presenter.addSearchHistory(this.keyword);
        if (isAdded() && !isDetached() && tabAdapter != null && tabAdapter.getTabs() != null) {
            // Children not yet created are not found and are skipped; they pick up the keyword and
            // recent items later in createFragment.
            for (TabItem tab : tabAdapter.getTabs()) {
                // Tag lookup uses the tab's index in the adapter list, which matches the item id
                // whether or not createFragment has run for it yet.
                Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + tabAdapter.getTabs().indexOf(tab));
                if (fragment instanceof SearchResultListFragment) {
                    // Each existing child gets the presenter's recent items for its own tab type,
                    // replacing the list it showed.
                    List<MarketItemEntity> data = presenter.getRecentItems(tab.getType());
                    ((SearchResultListFragment)fragment).setKeyword(this.keyword);
                    ((SearchResultListFragment)fragment).l0(data);
                }
            }
        }
    }

    @Override
    public void w(Bundle savedInstanceState) {
        prePage = getArguments().getString("EXTRA_PRE_PAGE");
        if (getArguments() != null) {
            collectBundle = getArguments().getBundle("collect_bundle");
        }
        tabAdapter = new TabAdapter(this, buildTabs());
        // With three tabs, a limit of 4 covers every page, so each page that has been created
        // stays alive off screen. This lets updateKeyword and refreshChildFragment find siblings
        // by tag.
        getBinding().viewPager.setOffscreenPageLimit(4);
        // The adapter must be set before the mediator below is attached, because
        // TabLayoutMediator.attach fails when the pager has no adapter.
        getBinding().viewPager.setAdapter(tabAdapter);

        getBinding().tabLayout.addOnTabSelectedListener(new com.microsoft.clarity.pm.SimpleTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The check avoids re-setting the page the pager already shows; false switches
                // pages without a scroll animation.
                if (getBinding().viewPager.getCurrentItem() != tab.getPosition()) {
                    getBinding().viewPager.setCurrentItem(tab.getPosition(), false);
                }

                // The selected tab's title gets the heavy typeface and the unselected one gets the
                // DIN Pro typeface, so only the active tab stands out.
                TextView tv = tab.getCustomView().findViewById(R.id.title);
                if (tv != null) {
                    TypefaceUtils.TYPEFACE.setHeavyTypeface(tv);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.title);
                if (tv != null) {
                    TypefaceUtils.TYPEFACE.setDinProTypeface(getContext(), tv);
                }
            }
        });

        // The mediator keeps tabs and pages in step and calls setTabTitle for each tab's text by
        // position.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, (tab, position) -> {
            setTabTitle(tab, position);
        }).attach();
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(TabItem.titleOf(tabAdapter.getTab(position)));
    }

    /**
     * Builds one child per TabItem. Item ids stay the default positions, which is why children are
     * tagged "f0", "f1" and "f2".
     */
    public class TabAdapter extends FragmentStateAdapter {

        public List<TabItem> tabs;

        public TabAdapter(@NonNull Fragment fragment, List<TabItem> tabs) {
            super(fragment);
            this.tabs = tabs;

        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The position is stored on the tab item; tag lookups use the tab's index instead.
            tabs.get(position).setPosition(position);
            SearchResultListFragment fragment;
            if (position == 0) {
                // Index 0 uses the SearchResultAllFragment factory and the other tabs use the
                // plain list fragment; each receives the tab's type as its result type.
                fragment = SearchResultAllFragment.newInstance2(tabs.get(position).getType(), keyword, prePage);
            } else {
                fragment = SearchResultListFragment.newInstance(tabs.get(position).getType(), keyword, prePage);
            }
            // The collect bundle is added to the child's arguments, where the child's w reads it
            // back.
            if (fragment.getArguments() != null) {
                fragment.getArguments().putBundle("collect_bundle", collectBundle);
            }
            fragment.setCallback(childRefreshCallback);
            // Recent items are handed over before the child has a view; the child stores them and
            // shows them in onViewCreated.
            fragment.l0(presenter.getRecentItems(tabs.get(position).getType()));
            return fragment;
        }

        public List<TabItem> getTabs() {
            return tabs;
        }

        public TabItem getTab(int position) {
            return tabs.get(position);
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

    }

    // Maps an item's module type to the index of the tab to refresh
    public final int getTabIndex(int moduleType) {
        // For example, moduleType 0 goes to tab 2, moduleType 3 goes to tab 1, and any other
        // value, such as 1, falls back to tab 0.
        switch (moduleType) {
            case 0:
                return 2;
            case 3:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * One tab: type selects the child's result type and the presenter's recent items, and title is
     * the tab text.
     */
    public static class TabItem {
        public int type;
        public String title;
        public int position;

        public TabItem(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public static String titleOf(TabItem item) {
            return item.title;
        }

        public int getType() {
            return type;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

    }

    @Override
    public void l0(Object data) {

    }

    @Override
    public void Z2() {

    }

    @Override
    public void i2(@NonNull Intent intent) {
        // Activity launches requested through the view contract are started from this fragment.
        startActivity(intent);
    }
}
