package com.microsoft.clarity.common;

import android.content.Context;

import com.evnoto.client.app.utils.DeviceUtils;

/**
 * Whether passkeys can be used here: the screen lock is set and a credential provider answers.
 * Blocks for at most the given time; call it off the main thread.
 */
public final class PasskeySupportChecker {

    private PasskeySupportChecker() {
    }

    public static boolean isSupported(Context context, long timeoutMillis) {
        if (context == null || !DeviceUtils.isDeviceSecured(context)) {
            return false;
        }
        final boolean[] available = {false};
        Thread probe = new Thread(() -> available[0] = DeviceUtils.isCredentialProviderAvailable(context),
                "passkey-probe");
        probe.start();
        try {
            probe.join(timeoutMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
        return available[0];
    }
}
