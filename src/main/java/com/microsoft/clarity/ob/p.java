package com.microsoft.clarity.ob;

import com.evnoto.client.mvp.model.account.CommonTransferRecordModel;

/**
 * Module of {@code CommonTransferRecordActivity}: hands out the screen as its view and
 * {@code CommonTransferRecordModel} as its model.
 */
public class p {

    private final com.microsoft.clarity.zc.CommonTransferRecordViewContract view;

    public p(com.microsoft.clarity.zc.CommonTransferRecordViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.zc.CommonTransferRecordModelContract a(CommonTransferRecordModel model) {
        return model;
    }

    public com.microsoft.clarity.zc.CommonTransferRecordViewContract b() {
        return view;
    }
}
