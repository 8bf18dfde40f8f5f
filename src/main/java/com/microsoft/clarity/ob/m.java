package com.microsoft.clarity.ob;

import com.evnoto.client.mvp.model.account.BindingMobileModel;

/**
 * Module of {@code BindingMobileActivity}: hands out the screen as its view and
 * {@code BindingMobileModel} as its model.
 */
public class m {

    private final com.microsoft.clarity.zc.BindingMobileViewContract view;

    public m(com.microsoft.clarity.zc.BindingMobileViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.zc.BindingMobileModelContract a(BindingMobileModel model) {
        return model;
    }

    public com.microsoft.clarity.zc.BindingMobileViewContract b() {
        return view;
    }
}
