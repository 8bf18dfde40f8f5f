package com.microsoft.clarity.pb;

import com.evnoto.client.mvp.model.assets.AssetsCurrencyDetailsModel;

/**
 * Module of {@code AssetsCurrencyDetailsFragment}: hands out the screen as its view and
 * {@code AssetsCurrencyDetailsModel} as its model.
 */
public class d {

    private final com.microsoft.clarity.ad.AssetsCurrencyDetailsViewContract view;

    public d(com.microsoft.clarity.ad.AssetsCurrencyDetailsViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.ad.AssetsCurrencyDetailsModelContract a(AssetsCurrencyDetailsModel model) {
        return model;
    }

    public com.microsoft.clarity.ad.AssetsCurrencyDetailsViewContract b() {
        return view;
    }
}
