/*
 * Fixed set of tracking-point categories, each holding a display string that getName returns.
 */
package com.evnoto.client.app.alilog;

public enum BuryPointType {

    NAVI("Navi"),
    BANNER("Banner"),
    ANNOUNCEMENT("Announcement"),
    FEATURES("Features"),
    RECOMMEND_TRADE("RecommendTrade"),
    ACIVITY("Acivity");

    private final String type;

    BuryPointType(String type) {
        this.type = type;
    }

    /**
     * Returns the constructor string, e.g. "RecommendTrade" for RECOMMEND_TRADE, not the
     * constant's name().
     */
    public String getName() {
        return type;
    }
}
