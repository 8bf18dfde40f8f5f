package com.microsoft.clarity.nb;

import com.evnoto.client.mvp.model.MoreFunctionModel;

/**
 * Module of {@code MoreFunctionActivity}: hands out the screen as its view and
 * {@code MoreFunctionModel} as its model.
 */
public class o {

    private final com.microsoft.clarity.yc.h view;

    public o(com.microsoft.clarity.yc.h view) {
        this.view = view;
    }

    public com.microsoft.clarity.yc.g a(MoreFunctionModel model) {
        return model;
    }

    public com.microsoft.clarity.yc.h b() {
        return view;
    }
}
