/*
 * A Lombok @Data holder for one price notification: id, symbol, price, two timestamps kept as
 * strings, and an int state.
 */
package com.evnoto.client.mvp.model.entity.market;

import lombok.Data;

@Data
public class MarketPriceNotifyEntity {

    private String id;
    private String symbol;
    private String price;
    private String createTime;
    private String updateTime;
    private int state;
}
