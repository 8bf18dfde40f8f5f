/*
 * Holds the symbol and track order id for a cancel request, set only in the constructor, and only
 * the id has a getter.
 */
package com.evnoto.client.mvp.model.entity.contract;

/**
 * 
 取消跟踪单参数
 */
public class ContractCancelTrackParamEntity {

    /**
     * The argument order is symbol first, then track order id.
     */
    public ContractCancelTrackParamEntity(String symbol, String trackOrderId) {
        this.symbol = symbol;
        this.trackOrderId = trackOrderId;
    }

    // 跟踪单id
    private String trackOrderId;
    // 交易对
    private String symbol;

    public String getTrackOrderId() {
        return trackOrderId;
    }
}
