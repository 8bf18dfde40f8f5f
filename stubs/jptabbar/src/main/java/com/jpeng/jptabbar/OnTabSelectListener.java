// Replacement for JPTabBar (com.jpeng.jptabbar), written for this app from its callers: told when
// a tab of the bar is tapped; onInterruptSelect can keep the tab from being selected.
package com.jpeng.jptabbar;

public interface OnTabSelectListener {

    void onTabSelect(int index);

    /** True keeps the tapped tab from being selected. */
    boolean onInterruptSelect(int index);
}
