package com.microsoft.clarity.ma;

import android.content.res.Configuration;

/**
 * Keeps the app's text at its designed size: a(configuration) sets the font scale of the
 * configuration back to 1, whatever the system font size is.
 */
public final class FontScaleFixer {

    private FontScaleFixer() {
    }

    public static void a(Configuration configuration) {
        if (configuration != null && configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
        }
    }
}
