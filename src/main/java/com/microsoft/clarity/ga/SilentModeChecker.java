package com.microsoft.clarity.ga;

import android.content.Context;
import android.media.AudioManager;

import com.jess.arms.base.BaseApplication;

/**
 * The device's sound state as the app's notices see it (a the single instance): f() whether the
 * device is set to silent or vibrate, so no notice sound should be heard.
 */
public final class SilentModeChecker {

    public static final SilentModeChecker a = new SilentModeChecker();

    private SilentModeChecker() {
    }

    public boolean f() {
        Context context = BaseApplication.d().getApplicationContext();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }
}
