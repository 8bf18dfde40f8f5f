package com.microsoft.clarity.nb;

import com.evnoto.client.mvp.model.MoreFunctionModel;

/**
 * Module of {@code MoreFunctionActivity}: hands out the screen as its view and
 * {@code MoreFunctionModel} as its model.
 */
public class o {

    private final com.microsoft.clarity.yc.MoreFunctionViewContract view;

    public o(com.microsoft.clarity.yc.MoreFunctionViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.yc.MoreFunctionModelContract a(MoreFunctionModel model) {
        return model;
    }

    public com.microsoft.clarity.yc.MoreFunctionViewContract b() {
        return view;
    }
}
