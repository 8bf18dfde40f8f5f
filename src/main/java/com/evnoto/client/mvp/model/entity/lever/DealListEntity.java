/*
 * One trade fill record. Lombok @Data generates its accessors, equals and hashCode, while isTaker
 * and toString are written by hand.
 */
package com.evnoto.client.mvp.model.entity.lever;

import lombok.Data;

@Data
public class DealListEntity {
    private String symbol;
    private String symbolDisplay;
    private String orderNo;
    private String tradeType;
    private String quantity;
    private String price;
    private String amount;
    private String feeCurrency;
    private String fee;
    private long createTime;
    private int isTaker;
    private boolean showStLabel;//显示ST币标签
    /**
     * Turns the integer flag into a boolean: 1 gives true, and 0 or any other value gives false.
     */
    public boolean isTaker(){
        return isTaker==1;
    }

    @Override
    public String toString() {
        return "DealListEntity{symbol='" + symbol + "', symbolDisplay='" + symbolDisplay + "', orderNo='" + orderNo
                + "', tradeType='" + tradeType + "', quantity='" + quantity + "', price='" + price + "', amount='"
                + amount + "', feeCurrency='" + feeCurrency + "', fee='" + fee + "', createTime='" + createTime + "'}";
    }
}
