/*
 * Holds an order id and symbol with take-profit and stop-loss prices and their price types; Lombok
 * supplies accessors and equality.
 */
package com.evnoto.client.mvp.model.entity.contract;

import lombok.Data;

@Data
public class ContractEntrustTpSlEntity {
    private int lossTrend;                  // 止损价格类型
    private String orderId;                 // 委托订单id
    private int profitTrend;                // 止盈价格类型
    private String stopLossPrice;           // 止损价格
    private String symbol;
    private String takeProfitPrice;         // 止盈价格

    /**
     * Lombok's generated equals calls this on the other object.
     */
    public boolean canEqual(Object o) {
        return o instanceof ContractEntrustTpSlEntity;
    }
}
