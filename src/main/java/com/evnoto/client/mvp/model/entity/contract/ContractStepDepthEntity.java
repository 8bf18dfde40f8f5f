package com.evnoto.client.mvp.model.entity.contract;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Order book snapshot. Each entry in asks or bids is a list of strings, one per price level.
 */
@Getter
@Setter
public class ContractStepDepthEntity {

    /**
     * market price for asks
     */
    private String askMarketLevelPrice;

    /**
     * Current order depth for asks
     */
    private List<List<String>> asks;

    /**
     * market price for bids
     */
    private String bidMarketLevelPrice;

    /**
     * Current order depth for bids
     */
    private List<List<String>> bids;

    /**
     * symbol and version are plain strings with no defaults, so they stay null unless set.
     */
    private String symbol;

    private String version;
}
