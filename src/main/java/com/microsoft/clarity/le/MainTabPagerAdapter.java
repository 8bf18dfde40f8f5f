package com.microsoft.clarity.le;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evnoto.client.mvp.ui.fragment.AssetsFragment;
import com.evnoto.client.mvp.ui.fragment.HomePageFragment;
import com.evnoto.client.mvp.ui.fragment.contract.ContractFragmentV2;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;
import com.evnoto.client.mvvm.biz.market.ui.market.NewMarketFragment;

/**
 * Pages of the main screen's tabs: home, markets, spot trade, futures trade and assets, in the
 * order of the bottom bar. a(position) returns the page made for that position, or null before
 * the pager has made it.
 */
public class MainTabPagerAdapter extends FragmentStateAdapter {

    public static final int TAB_COUNT = 5;

    public final SparseArray<Fragment> fragments = new SparseArray<>();

    public MainTabPagerAdapter(@NonNull AppCompatActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 1:
                fragment = new NewMarketFragment();
                break;
            case 2:
                fragment = new SpotFragment();
                break;
            case 3:
                fragment = new ContractFragmentV2();
                break;
            case 4:
                fragment = new AssetsFragment();
                break;
            default:
                fragment = new HomePageFragment();
                break;
        }
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return TAB_COUNT;
    }

    @Nullable
    public Fragment a(int position) {
        return fragments.get(position);
    }
}
