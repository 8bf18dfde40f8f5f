/*
 * Lombok data holder for a contract's market-order level and maximum, two price limit rates and a
 * threshold.
 */
package com.evnoto.client.mvp.model.entity.contract;

import lombok.Data;

@Data
public class MarketOrderLevelEntity {

    private int contractId;
    private int level;
    private int maxLevel;

    private String priceLimitRate1;
    private String priceLimitRate2;
    private String threshold;
}
