package com.microsoft.clarity.ob;

import com.evnoto.client.mvp.model.account.ScanCodeModel;

/**
 * Module of {@code ScanCodeActivity}: hands out the screen as its view and
 * {@code ScanCodeModel} as its model.
 */
public class h0 {

    private final com.microsoft.clarity.zc.ScanCodeViewContract view;

    public h0(com.microsoft.clarity.zc.ScanCodeViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.zc.ScanCodeModelContract a(ScanCodeModel model) {
        return model;
    }

    public com.microsoft.clarity.zc.ScanCodeViewContract b() {
        return view;
    }
}
