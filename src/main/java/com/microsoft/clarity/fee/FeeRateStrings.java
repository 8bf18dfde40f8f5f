package com.microsoft.clarity.fee;

import com.microsoft.clarity.common.ResourceUtils;

/**
 * Texts of the fee rate page, read by key from the app's localized texts (see
 * {@link ResourceUtils}).
 */
public final class FeeRateStrings {

    private FeeRateStrings() {
    }

    /** Title of the fee rate page when it opens as a web page. */
    public static String getFeeRateTitle() {
        return ResourceUtils.getString("fee_rate_title");
    }
}
