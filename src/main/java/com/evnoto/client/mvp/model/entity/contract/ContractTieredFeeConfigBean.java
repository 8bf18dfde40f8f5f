/*
 * Holds one fee tier as Lombok data: a level, string bounds for deal amount and wallet balance,
 * and maker and taker fee discounts.
 */
package com.evnoto.client.mvp.model.entity.contract;

import lombok.Data;

@Data
public class ContractTieredFeeConfigBean {
    private Integer level;
    private String dealAmountMin;
    private String dealAmountMax;
    private String walletBalanceMin;
    private String walletBalanceMax;
    private String makerFeeDiscount;
    private String takerFeeDiscount;

    public boolean canEqual(Object o) {
        return o instanceof ContractTieredFeeConfigBean;
    }
}
