package com.microsoft.clarity.pm;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab selection listener whose three callbacks do nothing until overridden, so a listener only
 * writes the ones it needs.
 */
public abstract class SimpleTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
