/*
 * Holds one currency's contract account figures, with amounts kept as strings and the bonus expiry
 * as a long, and Lombok @Data generating the accessors. getDisplayField and getFormatText
 * implement r.
 */
package com.evnoto.client.mvp.model.entity.contract;

import com.microsoft.clarity.ul.DisplayItemFormatter;
import com.microsoft.clarity.ul.r;

import java.io.Serializable;

import lombok.Data;

/**
 * 合约资产
 *
 **/

@Data
public class ContractAssetsEntity implements Serializable,r {
    //币种
    private String currency;

    //合约保证金
    private String positionMargin;

    //可用余额
    private String availableBalance;

    //现金余额
    private String cashBalance;

    //冻结余额
    private String frozenBalance;

    //体验金有效期
    private long bonusExpireTime;

    //权益
    private String equity;

    //未实现盈亏
    private String unrealized;

    //体验金
    private String bonus;

    @Override
    public String getDisplayField() {
        // Only the currency code is returned, so two entries with the same currency show the same
        // label.
        return currency;
    }

    @Override
    public String getFormatText() {
        // Passes the whole entity to DisplayItemFormatter.a rather than a single field.
        return DisplayItemFormatter.a(this);
    }
}
