package com.microsoft.clarity.bn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * A stable identifier of this installation on this device.
 */
public final class AndroidIdProvider {

    private AndroidIdProvider() {
    }

    /** The device's Android id, or the package name when none is available. */
    @SuppressLint("HardwareIds")
    public static String a(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? context.getPackageName() : id;
    }
}
