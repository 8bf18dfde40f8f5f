package com.microsoft.clarity.ta;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the store page of Google Authenticator, the app the two-step verification setup asks the
 * user to install: the store app when there is one, else the store's web page.
 */
public final class GoogleAuthenticatorStoreOpener {

    private static final String AUTHENTICATOR_PACKAGE = "com.google.android.apps.authenticator2";

    private GoogleAuthenticatorStoreOpener() {
    }

    public static void c(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + AUTHENTICATOR_PACKAGE)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + AUTHENTICATOR_PACKAGE)));
            } catch (ActivityNotFoundException ignored) {
                // No store and no browser: nothing to open.
            }
        }
    }
}
