package com.microsoft.clarity.common;

import android.app.Activity;

import com.microsoft.clarity.router.Router;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the futures trade page on a symbol, reporting where the user came from, the way
 * {@code ABJumper.openSpotTrade} opens the spot trade page.
 */
public final class TradeJumper {

    private TradeJumper() {
    }

    public static void openContractTrade(Activity activity, String symbol, String referrerName) {
        Map<String, Object> params = new HashMap<>();
        if (symbol != null && !symbol.isEmpty()) {
            params.put("curSymbol", symbol);
        }
        params.put("referrer_name", referrerName);
        Router.navigate("/transaction/contract", params);
    }
}
