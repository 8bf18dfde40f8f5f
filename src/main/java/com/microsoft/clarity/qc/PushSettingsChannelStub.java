/*
 * Stand-in for the Flutter side of the push settings: the settings of trade notifications live in
 * the Flutter module, which does not run here, so every call answers notImplemented.
 */
package com.microsoft.clarity.qc;

import io.flutter.plugin.common.MethodChannel;

public final class PushSettingsChannelStub {

    private PushSettingsChannelStub() {
    }

    /** Sets the push setting {@code key} to {@code enabled}. */
    public static void F(String key, boolean enabled, MethodChannel.Result result) {
        result.notImplemented();
    }

    /** Loads the push settings (a JSON object of the switches). */
    public static void s(MethodChannel.Result result) {
        result.notImplemented();
    }
}
