package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

/**
 * One fill (deal) of a spot order.
 */
@Data
public class OrderDetailEntity {
    private String symbol;
    private String price;
    private String quantity;
    private String amount;
    private String fee;
    private String feeCurrency;
    private long createTime;
    private boolean taker;
}
