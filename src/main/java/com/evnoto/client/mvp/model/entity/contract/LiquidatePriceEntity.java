/*
 * Liquidation price and margin ratio for one position and symbol, with Lombok-generated accessors.
 */
package com.evnoto.client.mvp.model.entity.contract;

import lombok.Data;

@Data
public class LiquidatePriceEntity {

    private String liquidatePrice;
    private String marginRatio;
    private String positionId;
    private String symbol;
}
