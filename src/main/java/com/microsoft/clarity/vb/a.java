package com.microsoft.clarity.vb;

import com.evnoto.client.mvp.model.transaction.KLineModel;

/**
 * Module of {@code KLineFragment}: hands out the screen as its view and
 * {@code KLineModel} as its model.
 */
public class a {

    private final com.microsoft.clarity.gd.b view;

    public a(com.microsoft.clarity.gd.b view) {
        this.view = view;
    }

    public com.microsoft.clarity.gd.a a(KLineModel model) {
        return model;
    }

    public com.microsoft.clarity.gd.b b() {
        return view;
    }
}
