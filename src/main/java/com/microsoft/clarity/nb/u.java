package com.microsoft.clarity.nb;

import com.evnoto.client.mvp.model.WebActivityModel;

/**
 * Module of {@code WebActivity}: hands out the screen as its view and
 * {@code WebActivityModel} as its model.
 */
public class u {

    private final com.microsoft.clarity.yc.m view;

    public u(com.microsoft.clarity.yc.m view) {
        this.view = view;
    }

    public com.microsoft.clarity.yc.l a(WebActivityModel model) {
        return model;
    }

    public com.microsoft.clarity.yc.m b() {
        return view;
    }
}
