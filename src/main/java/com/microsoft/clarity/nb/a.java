package com.microsoft.clarity.nb;

import com.evnoto.client.mvp.model.AssetsModel;

/**
 * Module of {@code AssetsFragment}: hands out the screen as its view and
 * {@code AssetsModel} as its model.
 */
public class a {

    private final com.microsoft.clarity.yc.b view;

    public a(com.microsoft.clarity.yc.b view) {
        this.view = view;
    }

    public com.microsoft.clarity.yc.a a(AssetsModel model) {
        return model;
    }

    public com.microsoft.clarity.yc.b b() {
        return view;
    }
}
