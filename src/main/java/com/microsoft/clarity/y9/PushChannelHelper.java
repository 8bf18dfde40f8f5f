package com.microsoft.clarity.y9;

import android.app.Application;
import android.content.Context;

import com.brinomex.privates.common.global.MTGlobal;
import com.brinomex.privates.core.api.MTCorePrivatesApi;

/**
 * The push channel: c(app) starts the push SDK with the application, b(context) the device's
 * registration id at the push service (empty while it has none).
 */
public final class PushChannelHelper {

    private PushChannelHelper() {
    }

    public static String b(Context context) {
        String registrationId = MTCorePrivatesApi.getRegistrationId(context);
        return registrationId != null ? registrationId : "";
    }

    public static void c(Application application) {
        MTGlobal.init(application);
    }
}
