package com.microsoft.clarity.tj;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages of the spot screen's lower pager: open orders, order history and assets. The pages are
 * made by the host's fragment factory from their class names, as the fragment manager does when
 * it restores them.
 */
public class g extends FragmentStateAdapter {

    private static final String[] PAGES = {
            "com.evnoto.client.mvvm.biz.spot.trade.ui.SpotEntrustFragment",
            "com.evnoto.client.mvvm.biz.spot.trade.ui.SpotHistoryEntrustFragment",
            "com.evnoto.client.mvvm.biz.spot.trade.ui.SpotAssetFragment",
    };

    private final Fragment host;

    public g(@NonNull Fragment host) {
        super(host);
        this.host = host;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return host.getChildFragmentManager().getFragmentFactory()
                .instantiate(host.requireContext().getClassLoader(), PAGES[position]);
    }

    @Override
    public int getItemCount() {
        return PAGES.length;
    }
}
