package com.microsoft.clarity.tj;

import com.evnoto.client.mvp.model.entity.assets.CurrencyItemEntity;

/**
 * A row of the spot assets page: a group title (b()) or a currency's balance (a()).
 */
public class SpotAssetRow {

    private final String title;
    private final CurrencyItemEntity asset;

    public SpotAssetRow(String title, CurrencyItemEntity asset) {
        this.title = title;
        this.asset = asset;
    }

    /** The balance of the row, or null for a title row or a currency the user does not hold. */
    public CurrencyItemEntity a() {
        return asset;
    }

    /** The group title, or null for a balance row. */
    public String b() {
        return title;
    }
}
