package com.microsoft.clarity.ub;

import com.evnoto.client.mvp.model.market.IndicatorsListModel;

/**
 * Module of {@code IndicatorsListActivity}: hands out the screen as its view and
 * {@code IndicatorsListModel} as its model.
 */
public class d {

    private final com.microsoft.clarity.fd.IndicatorsListViewContract view;

    public d(com.microsoft.clarity.fd.IndicatorsListViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.fd.IndicatorsListModelContract a(IndicatorsListModel model) {
        return model;
    }

    public com.microsoft.clarity.fd.IndicatorsListViewContract b() {
        return view;
    }
}
