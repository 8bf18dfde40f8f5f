package com.microsoft.clarity.rf;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evnoto.client.mvp.ui.fragment.contract.ContractEntrustIntrFragment;

/**
 * The listener an entrust intro page gets from the pager adapter that made it; it keeps that
 * adapter.
 */
public final class EntrustIntroPageListener implements ContractEntrustIntrFragment.IntroListener {

    public final FragmentStateAdapter adapter;

    public EntrustIntroPageListener(FragmentStateAdapter adapter) {
        this.adapter = adapter;
    }
}
