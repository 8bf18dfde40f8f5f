/*
 * Market overview figures held as BigDecimal and filled by Gson, where amt and vol also accept the
 * JSON keys q and v.
 */
package com.evnoto.client.mvp.model.entity.market;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MarketOverViewEntity {

    /**
     * 客户端本地时区24小时涨幅
     */
    private BigDecimal timeZoneRate;
    @SerializedName(value = "amt", alternate = "q")
    private BigDecimal amt;
    private BigDecimal p;
    private BigDecimal r;
    @SerializedName(value = "vol", alternate = "v")
    private BigDecimal vol;

    /**
     * A set timeZoneRate takes precedence; r is used only while timeZoneRate is null.
     */
    public BigDecimal getR() {
        return this.timeZoneRate == null ? r : this.timeZoneRate;
    }
}
