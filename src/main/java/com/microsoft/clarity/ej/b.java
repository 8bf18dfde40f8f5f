package com.microsoft.clarity.ej;

import androidx.annotation.Keep;

/**
 * An entry of the "markets" list of the spot symbols response: a market (quote currency) and the
 * name it is shown under. SpotDataManager.findMatchingName looks the name up by the market.
 */
@Keep
public class b {
    private String name;
    private String market;

    /** The name the market is shown under. */
    public String a() {
        return name;
    }

    /** The market, e.g. "USDT". */
    public String b() {
        return market;
    }
}
