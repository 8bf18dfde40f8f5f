package com.microsoft.clarity.tb;

import com.evnoto.client.mvp.model.maintab.AccountModel;

/**
 * Module of {@code NewAccountFragment}: hands out the screen as its view and
 * {@code AccountModel} as its model.
 */
public class a {

    private final com.microsoft.clarity.ed.AccountViewContract view;

    public a(com.microsoft.clarity.ed.AccountViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.ed.AccountModelContract a(AccountModel model) {
        return model;
    }

    public com.microsoft.clarity.ed.AccountViewContract b() {
        return view;
    }
}
