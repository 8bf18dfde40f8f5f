package com.evnoto.client.mvp.model.entity;

import java.math.BigDecimal;

import lombok.Data;

/**
 * The price of one coin (by id and name) used to value assets in a fiat currency.
 */
@Data
public class MarketToCnyEntity {
    private String coinId;
    private String coinName;
    private BigDecimal price;
}
