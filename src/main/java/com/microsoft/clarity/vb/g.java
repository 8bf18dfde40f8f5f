package com.microsoft.clarity.vb;

import com.evnoto.client.mvp.model.transaction.SpotModel;

/**
 * Module of {@code SpotFragment}: hands out the screen as its view and {@code SpotModel} as its
 * model.
 */
public class g {

    private final com.microsoft.clarity.gd.f view;

    public g(com.microsoft.clarity.gd.f view) {
        this.view = view;
    }

    public com.microsoft.clarity.gd.SpotModelContract a(SpotModel model) {
        return model;
    }

    public com.microsoft.clarity.gd.f b() {
        return view;
    }
}
