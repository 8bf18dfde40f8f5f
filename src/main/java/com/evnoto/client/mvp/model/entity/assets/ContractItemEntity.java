/*
 * Holds one currency's contract-account figures as strings for serialization, with Lombok
 * generating accessors, equals, hashCode and toString. The preformatted display strings and coinId
 * are left out of equality and toString, so items compare by raw amounts and icon. getIcon
 * replaces the generated getter to build a full image address.
 */
package com.evnoto.client.mvp.model.entity.assets;

import android.text.TextUtils;

import com.evnoto.client.mvp.model.api.Api;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
public class ContractItemEntity implements Serializable {
    private String currency;
    private String walletBalance;
    private String netValue;
    private String profit;
    private String position;
    private String frozen;
    private String available;
    private String netBalance;
    /**
     * Display-only field, excluded so reformatting never changes equality.
     */
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private String netBalanceFormat;
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private String walletBalanceFormat;
    private String bonus;
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private String bonusFormat;
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private String coinId;
    private String usdtNetBalance;
    private String usdtNetValue;
    private String usdtProfit;
    private String usdtAvailable;
    private String usdtWalletBalance;
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private String profitFormat;
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private String netValueFormat;
    private String icon;

    // Relative icon paths are resolved against the image host
    public String getIcon() {
        // Empty values and values not beginning with the base URL go through Api.getImageUrl; only
        // one already starting with the base URL is returned unchanged.
        if (TextUtils.isEmpty(icon) || !icon.startsWith(Api.getBaseUrl())) {
            return Api.getImageUrl(icon);
        } else {
            return icon;
        }
    }

}
