package com.microsoft.clarity.zi;

import android.graphics.drawable.Drawable;

/**
 * How a page shows the maintenance notice over itself (see MaintenanceView.bindState): whether the
 * notice swallows touches (e(), default true; set with h), a title (b(); set with g), a second
 * title (d()), the toolbar's content inset beside the back button in pixels (a()) and an exact top
 * margin in pixels (c(); set with i). Values left unset are null, so the notice view keeps what it
 * shows.
 */
public class MaintenanceTipConfig {

    private Integer backInset;
    private String title;
    private Integer topMargin;
    private String secondTitle;
    private boolean blocking = true;
    private Drawable titleIcon;

    /** The toolbar's content inset beside the back button in pixels, or null. */
    public Integer a() {
        return backInset;
    }

    /** The title, or null. */
    public String b() {
        return title;
    }

    /** The exact top margin in pixels, or null. */
    public Integer c() {
        return topMargin;
    }

    /** The second title, or null. */
    public String d() {
        return secondTitle;
    }

    /** Whether the notice swallows touches to the page beneath. */
    public boolean e() {
        return blocking;
    }

    /** The icon shown beside the title, or null. */
    public Drawable j() {
        return titleIcon;
    }

    public MaintenanceTipConfig f(Drawable titleIcon) {
        this.titleIcon = titleIcon;
        return this;
    }

    public MaintenanceTipConfig g(String title) {
        this.title = title;
        return this;
    }

    public MaintenanceTipConfig h(boolean blocking) {
        this.blocking = blocking;
        return this;
    }

    public MaintenanceTipConfig i(int topMargin) {
        this.topMargin = topMargin;
        return this;
    }
}
