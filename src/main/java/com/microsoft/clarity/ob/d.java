package com.microsoft.clarity.ob;

import com.evnoto.client.mvp.model.account.AirdropRecordModel;

/**
 * Module of {@code AirdropRecordFragment}: hands out the screen as its view and
 * {@code AirdropRecordModel} as its model.
 */
public class d {

    private final com.microsoft.clarity.zc.AirdropRecordViewContract view;

    public d(com.microsoft.clarity.zc.AirdropRecordViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.zc.AirdropRecordModelContract a(AirdropRecordModel model) {
        return model;
    }

    public com.microsoft.clarity.zc.AirdropRecordViewContract b() {
        return view;
    }
}
