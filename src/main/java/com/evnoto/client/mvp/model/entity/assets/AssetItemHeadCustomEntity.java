/*
 * Mutable holder for the header totals of an asset list. Lombok's @Getter supplies the getters,
 * the setters are written out by hand, and each field is stored as given with no checks or
 * conversion between them.
 */
package com.evnoto.client.mvp.model.entity.assets;

import java.math.BigDecimal;

import lombok.Getter;

@Getter
public class AssetItemHeadCustomEntity {
    private String currency;
    /**
     * The only numeric field. All the other totals are kept as strings, either raw or already
     * formatted.
     */
    private BigDecimal earnProfitYesterday;
    private String originTotal;
    private String total;
    private String totalFiatConvertFormat;
    /**
     * Every setter below only assigns its field.
     */
    private String totalFormat;

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEarnProfitYesterday(BigDecimal earnProfitYesterday) {
        this.earnProfitYesterday = earnProfitYesterday;
    }

    public void setOriginTotal(String originTotal) {
        this.originTotal = originTotal;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalFiatConvertFormat(String totalFiatConvertFormat) {
        this.totalFiatConvertFormat = totalFiatConvertFormat;
    }

    public void setTotalFormat(String totalFormat) {
        this.totalFormat = totalFormat;
    }
}
