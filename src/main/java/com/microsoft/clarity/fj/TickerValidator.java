package com.microsoft.clarity.fj;

import com.evnoto.client.app.websocket.entity.WsMiniTicker;

/**
 * Checks a pushed spot ticker before it is shown.
 */
public final class TickerValidator {

    private TickerValidator() {
    }

    /** Throws when the ticker carries no change rate, so the stream reports it as an error. */
    public static void validate(WsMiniTicker ticker) {
        if (ticker == null || ticker.getRate() == null) {
            throw new NullPointerException("spot ticker rate is null");
        }
    }
}
