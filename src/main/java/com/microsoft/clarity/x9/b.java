package com.microsoft.clarity.x9;

import timber.log.Timber;

/**
 * The app's log output for the device-risk module: its messages go to Timber under "Dolos".
 */
public class b implements com.microsoft.clarity.xb.a {

    @Override
    public void a(String message) {
        Timber.tag("Dolos").d(message);
    }

    @Override
    public void b(String message) {
        Timber.tag("Dolos").e(message);
    }
}
