/*
 * Creates a new fragment for each page of a three-page ViewPager2 hosted by a fragment.
 */
package com.microsoft.clarity.tj;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evnoto.client.mvvm.biz.spot.trade.ui.SpotAssetFragment;
import com.evnoto.client.mvvm.biz.spot.trade.ui.SpotEntrustFragment;
import com.evnoto.client.mvvm.biz.spot.trade.ui.SpotHistoryEntrustFragment;

/**
 * Pages of the spot screen's lower pager: open orders, order history and assets.
 */
public class SpotBottomPagerAdapter extends FragmentStateAdapter {

    public SpotBottomPagerAdapter(@NonNull Fragment host) {
        super(host);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 gives the open orders, 1 the history, and any other position the assets page.
        // getItemCount must stay at 3 so that position 2 is the only one reaching default.
        switch (position) {
            case 0:
                return new SpotEntrustFragment();
            case 1:
                return new SpotHistoryEntrustFragment();
            default:
                return new SpotAssetFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
