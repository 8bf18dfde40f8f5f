package com.microsoft.clarity.nb;

import com.evnoto.client.mvp.model.InitModel;

/**
 * Module of {@code InitActivity}: hands out the screen as its view and
 * {@code InitModel} as its model.
 */
public class i {

    private final com.microsoft.clarity.yc.InitViewContract view;

    public i(com.microsoft.clarity.yc.InitViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.yc.InitModelContract a(InitModel model) {
        return model;
    }

    public com.microsoft.clarity.yc.InitViewContract b() {
        return view;
    }
}
