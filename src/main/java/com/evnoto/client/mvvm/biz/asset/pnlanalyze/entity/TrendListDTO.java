/*
 * One point on the spot asset trend: a date string and the total asset amount for it, both
 * nullable and fixed at construction.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity;

import androidx.annotation.Keep;

import com.microsoft.clarity.ma.DateTimeHelper;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

@Keep
public final class TrendListDTO {

    /**
     * 日期
     */
    @Nullable
    private final String date;

    /**
     * 资产总额
     */
    @Nullable
    private final BigDecimal totalAmount;

    public TrendListDTO(@Nullable String date, @Nullable BigDecimal totalAmount) {
        this.date = date;
        this.totalAmount = totalAmount;
    }

    @Nullable
    public final String getDate() {
        return date;
    }

    /**
     * Passes date, the only string field here, with the zone name "UTC" to DateTimeHelper.b on
     * every call.
     */
    public final long getTimeStamp() {
        return DateTimeHelper.b(date, "UTC");
    }

    @Nullable
    public final BigDecimal getTotalAmount() {
        return totalAmount;
    }

}
