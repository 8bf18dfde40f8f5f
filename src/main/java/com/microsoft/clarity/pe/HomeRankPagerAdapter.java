package com.microsoft.clarity.pe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evnoto.appconfig.data.HomeRankOrderInfo;
import com.evnoto.client.mvp.ui.fragment.home.HomeChildTradePairFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pager of the home screen's ranking tabs: one {@link HomeChildTradePairFragment} per enabled tab
 * of the config whose type has a title, in the config's order. b(position) gives the tab (title
 * and type), a(position) the page built for it, or null while it is not built.
 */
public class HomeRankPagerAdapter extends FragmentStateAdapter {

    private final List<com.microsoft.clarity.pm.MarketTabItem> tabs = new ArrayList<>();
    private final Map<Integer, Fragment> pages = new HashMap<>();

    public HomeRankPagerAdapter(@Nullable List<HomeRankOrderInfo> infos, @NonNull Fragment fragment) {
        super(fragment);
        List<HomeRankOrderInfo> enabled = new ArrayList<>();
        if (infos != null) {
            for (HomeRankOrderInfo info : infos) {
                if (info != null && info.getEnable()
                        && !HomeChildTradePairFragment.getTypeName(info.getId()).isEmpty()) {
                    enabled.add(info);
                }
            }
        }
        Collections.sort(enabled, (l, r) -> Integer.compare(l.getOrder(), r.getOrder()));
        for (HomeRankOrderInfo info : enabled) {
            tabs.add(new com.microsoft.clarity.pm.MarketTabItem(HomeChildTradePairFragment.getTypeName(info.getId()), info.getId()));
        }
    }

    /** The page built for the position, or null. */
    @Nullable
    public Fragment a(int position) {
        return pages.get(position);
    }

    /** The tab at the position, or null when out of range. */
    @Nullable
    public com.microsoft.clarity.pm.MarketTabItem b(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment page = HomeChildTradePairFragment.newInstance((String) tabs.get(position).b());
        pages.put(position, page);
        return page;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
