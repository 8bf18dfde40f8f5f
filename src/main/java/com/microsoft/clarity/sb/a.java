package com.microsoft.clarity.sb;

import com.evnoto.client.mvp.model.lever.LeverCurrencyChoseModel;

/**
 * Module of {@code LeverCurrencyChoseActivity}: hands out the screen as its view and
 * {@code LeverCurrencyChoseModel} as its model.
 */
public class a {

    private final com.microsoft.clarity.dd.LeverCurrencyChoseViewContract view;

    public a(com.microsoft.clarity.dd.LeverCurrencyChoseViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.dd.LeverCurrencyChoseModelContract a(LeverCurrencyChoseModel model) {
        return model;
    }

    public com.microsoft.clarity.dd.LeverCurrencyChoseViewContract b() {
        return view;
    }
}
