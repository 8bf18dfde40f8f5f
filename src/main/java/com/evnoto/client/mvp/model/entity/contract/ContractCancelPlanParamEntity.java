/*
 * Holds the symbol and order id of a plan order to cancel, both set only in the constructor, and
 * only orderId has a getter.
 */
package com.evnoto.client.mvp.model.entity.contract;

public class ContractCancelPlanParamEntity {
    public ContractCancelPlanParamEntity(String symbol,String orderId){
        this.symbol=symbol;
        this.orderId=orderId;
    }
    private String orderId;
    private String symbol;

    public String getOrderId() {
        return orderId;
    }
}
