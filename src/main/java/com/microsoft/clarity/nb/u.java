package com.microsoft.clarity.nb;

import com.evnoto.client.mvp.model.WebActivityModel;

/**
 * Module of {@code WebActivity}: hands out the screen as its view and
 * {@code WebActivityModel} as its model.
 */
public class u {

    private final com.microsoft.clarity.yc.WebActivityViewContract view;

    public u(com.microsoft.clarity.yc.WebActivityViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.yc.WebActivityModelContract a(WebActivityModel model) {
        return model;
    }

    public com.microsoft.clarity.yc.WebActivityViewContract b() {
        return view;
    }
}
