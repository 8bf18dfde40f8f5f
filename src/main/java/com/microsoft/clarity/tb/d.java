package com.microsoft.clarity.tb;

import com.evnoto.client.mvp.model.maintab.HomePageModel;

/**
 * Module of {@code HomePageFragment}: hands out the screen as its view and
 * {@code HomePageModel} as its model.
 */
public class d {

    private final com.microsoft.clarity.ed.HomePageViewContract view;

    public d(com.microsoft.clarity.ed.HomePageViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.ed.HomePageModelContract a(HomePageModel model) {
        return model;
    }

    public com.microsoft.clarity.ed.HomePageViewContract b() {
        return view;
    }
}
