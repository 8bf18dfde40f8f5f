/*
 * Carries the details of one contract order, such as side, prices, leverage, margin, quantity and
 * position options. Lombok's @Data generates its accessors, equals, hashCode and toString, and
 * Serializable lets the whole object be passed along.
 */
package com.evnoto.client.mvp.model.entity.contract;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
public class TransactionConfirmEntity implements Serializable {
    private int tradeSide; //0 开多仓 1 平空仓 2 开空仓 3 平多仓
    private String contractName;
    private String price;//计划委托的委托价格
    private String leverage;//杠杆
    private String depositUsed;//使用保证金
    private String  takeProfitPrice;//止盈价格
    private String stopLossPrice;//止损价格
    private String symbol;
    private boolean reduceOnly;//是否是只减仓
    private boolean isMarketEntrustType;//是否是市价委托
    private String quantityVol;//数量
    private int openType;//是否是逐仓交易
    private String type;//0是合约 1 是计划委托
    private String openPrice;
    private String quoteCoin;//保证金单位
    private boolean isSelectedOpenPos;//是否选中开仓
    /**
     * This field is left out of equality, hash code and toString, so two entities that differ only
     * here compare equal.
     */
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private String maxVol;

    public boolean canEqual(Object o) {
        return o instanceof TransactionConfirmEntity;
    }
}
