package com.microsoft.clarity.common;

import android.app.Activity;

import com.evnoto.client.app.utils.UserUtils;

/**
 * Opens the OTC site in the in-app browser; the page is chosen by its code, e.g. "11".
 */
public final class OtcJumper {

    private OtcJumper() {
    }

    public static void openOtc(Activity activity, String page) {
        UserUtils.openWebPage(activity, "", UserUtils.buildOtcUrl("/" + page));
    }
}
