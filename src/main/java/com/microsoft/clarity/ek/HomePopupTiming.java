package com.microsoft.clarity.ek;

import com.evnoto.client.app.utils.AppConfigUtil;

/**
 * Timing of the unified home popups, from the common config.
 */
public final class HomePopupTiming {

    private HomePopupTiming() {
    }

    /** The least time (ms) between two checks for a popup to show. */
    public static long b() {
        return AppConfigUtil.getCommonConfig().getHomePopupInterval();
    }
}
