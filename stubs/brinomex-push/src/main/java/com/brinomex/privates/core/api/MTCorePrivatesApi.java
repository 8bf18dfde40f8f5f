// Stand-in for the push SDK of com.brinomex.privates: no push service runs here, so the device is
// never registered and has no registration id ("").
package com.brinomex.privates.core.api;

import android.content.Context;

import com.brinomex.privates.common.global.MTGlobal;

public final class MTCorePrivatesApi {
    private MTCorePrivatesApi() {
    }

    public static String getRegistrationId(Context context) {
        MTGlobal.init(context);
        return "";
    }
}
