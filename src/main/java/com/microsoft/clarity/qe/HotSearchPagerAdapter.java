/*
 * Builds the pages of a hot-search pager from one list of items. The constructor sorts the items
 * once into pages with matching titles, and createFragment turns a page into a new
 * HotSearchFragment carrying its items, the referring page and the refresh callback. Pages and
 * titles are fixed after construction, so getItemCount and b stay in step.
 */
package com.microsoft.clarity.qe;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity.HotSearchItem;
import com.evnoto.client.mvp.ui.fragment.market.HotSearchFragment;
import com.evnoto.client.mvp.ui.fragment.market.SearchRecommendFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the hot searches: all of them first, then the spot and the futures ones when the list
 * holds both. Each page is a {@link HotSearchFragment} showing its items.
 */
public class HotSearchPagerAdapter extends FragmentStateAdapter {

    private final SearchRecommendFragment.RefreshCallback refreshCallback;
    private final List<ArrayList<HotSearchItem>> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final String prePage;

    public HotSearchPagerAdapter(@NonNull Fragment fragment, SearchRecommendFragment.RefreshCallback refreshCallback, List<HotSearchItem> items) {
        super(fragment);
        this.refreshCallback = refreshCallback;
        // Null when the host fragment has no arguments; it is passed on unchanged to every page.
        this.prePage = fragment.getArguments() != null ? fragment.getArguments().getString("EXTRA_PRE_PAGE") : null;
        ArrayList<HotSearchItem> all = new ArrayList<>();
        ArrayList<HotSearchItem> spot = new ArrayList<>();
        ArrayList<HotSearchItem> futures = new ArrayList<>();
        if (items != null) {
            for (HotSearchItem item : items) {
                all.add(item);
                // An item with no market entity goes to the futures list.
                if (item.marketItemEntity != null && item.marketItemEntity.isSpotSymbol()) {
                    spot.add(item);
                } else {
                    futures.add(item);
                }
            }
        }
        pages.add(all);
        titles.add(com.microsoft.clarity.t8.LocalizedTexts.gj());
        // Split pages appear only when both kinds exist: 2 spot and 1 other item give three pages
        // of 3, 2 and 1 items, while 3 spot and no other items give the all page alone.
        if (!spot.isEmpty() && !futures.isEmpty()) {
            pages.add(spot);
            titles.add(com.microsoft.clarity.t8.LocalizedTexts.mr());
            pages.add(futures);
            titles.add(com.microsoft.clarity.t8.LocalizedTexts.Z9());
        }
    }

    /** Title of the page at position. */
    public CharSequence b(int position) {
        // Titles are added in step with pages, so every position below getItemCount has a title.
        return titles.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        HotSearchFragment fragment = new HotSearchFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("hotSearchData", pages.get(position));
        arguments.putString("EXTRA_PRE_PAGE", prePage);
        fragment.setArguments(arguments);
        fragment.setRefreshCallback(refreshCallback);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
