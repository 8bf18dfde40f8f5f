package com.microsoft.clarity.pb;

import com.evnoto.client.mvp.model.assets.AccountOverviewAssetModel;

/**
 * Module of {@code EarnDialog}: binds {@code AccountOverviewAssetModel} as the dialog's model.
 */
public class EarnDialogModule {

    public com.microsoft.clarity.ad.AccountOverviewAssetModelContract a(AccountOverviewAssetModel model) {
        return model;
    }
}
