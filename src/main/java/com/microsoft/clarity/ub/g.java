package com.microsoft.clarity.ub;

import com.evnoto.client.mvp.model.market.IndicatorsSettingsModel;

/**
 * Module of {@code IndicatorsSettingsActivity}: hands out the screen as its view and
 * {@code IndicatorsSettingsModel} as its model.
 */
public class g {

    private final com.microsoft.clarity.fd.IndicatorsSettingsViewContract view;

    public g(com.microsoft.clarity.fd.IndicatorsSettingsViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.fd.IndicatorsSettingsModelContract a(IndicatorsSettingsModel model) {
        return model;
    }

    public com.microsoft.clarity.fd.IndicatorsSettingsViewContract b() {
        return view;
    }
}
