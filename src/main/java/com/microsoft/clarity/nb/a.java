package com.microsoft.clarity.nb;

import com.evnoto.client.mvp.model.AssetsModel;

/**
 * Module of {@code AssetsFragment}: hands out the screen as its view and
 * {@code AssetsModel} as its model.
 */
public class a {

    private final com.microsoft.clarity.yc.AssetsViewContract view;

    public a(com.microsoft.clarity.yc.AssetsViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.yc.AssetsModelContract a(AssetsModel model) {
        return model;
    }

    public com.microsoft.clarity.yc.AssetsViewContract b() {
        return view;
    }
}
