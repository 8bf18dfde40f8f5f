package com.evnoto.client.mvp.model.entity.redbag;

import android.text.TextUtils;

import com.microsoft.clarity.ma.SpotMarketDataCenter;

import lombok.Data;

/**
 * 红包信息
 */
@Data
public class RedPacketInfoEntity {
    /**
     * 过期时间
     */
    private long expiredTime;

    /**
     * 发红包者账号
     */
    private String account;

    /**
     * 红包个数
     */
    private String remainCount;

    /**
     * 红包金额
     */
    private String remainQuantity;

    /**
     * 领取金额
     */
    private String totalQuantity;


    /**
     * 邀请码
     */
    private String inviteCode;

    /**
     * 币种代码
     */
    private String currency;

    /**
     * 币代码显示
     */
    private String currencyDisplayName;

    /**
     * Written by hand, so Lombok generates no getter here; an empty name falls back to the lookup
     * from the currency code.
     */
    public String getCurrencyDisplayName() {
        if (TextUtils.isEmpty(currencyDisplayName)) {
            // fall back to the display name looked up for the currency code
            return SpotMarketDataCenter.N().K(currency);
        }
        return currencyDisplayName;
    }
}
