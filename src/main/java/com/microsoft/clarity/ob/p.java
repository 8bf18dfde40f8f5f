package com.microsoft.clarity.ob;

import com.evnoto.client.mvp.model.account.CommonTransferRecordModel;

/**
 * Module of {@code CommonTransferRecordActivity}: hands out the screen as its view and
 * {@code CommonTransferRecordModel} as its model.
 */
public class p {

    private final com.microsoft.clarity.zc.j view;

    public p(com.microsoft.clarity.zc.j view) {
        this.view = view;
    }

    public com.microsoft.clarity.zc.i a(CommonTransferRecordModel model) {
        return model;
    }

    public com.microsoft.clarity.zc.j b() {
        return view;
    }
}
