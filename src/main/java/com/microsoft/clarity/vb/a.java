package com.microsoft.clarity.vb;

import com.evnoto.client.mvp.model.transaction.KLineModel;

/**
 * Module of {@code KLineFragment}: hands out the screen as its view and
 * {@code KLineModel} as its model.
 */
public class a {

    private final com.microsoft.clarity.gd.KLineViewContract view;

    public a(com.microsoft.clarity.gd.KLineViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.gd.KLineModelContract a(KLineModel model) {
        return model;
    }

    public com.microsoft.clarity.gd.KLineViewContract b() {
        return view;
    }
}
