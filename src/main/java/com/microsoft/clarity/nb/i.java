package com.microsoft.clarity.nb;

import com.evnoto.client.mvp.model.InitModel;

/**
 * Module of {@code InitActivity}: hands out the screen as its view and
 * {@code InitModel} as its model.
 */
public class i {

    private final com.microsoft.clarity.yc.d view;

    public i(com.microsoft.clarity.yc.d view) {
        this.view = view;
    }

    public com.microsoft.clarity.yc.c a(InitModel model) {
        return model;
    }

    public com.microsoft.clarity.yc.d b() {
        return view;
    }
}
