package com.microsoft.clarity.r9;

import android.app.Activity;
import android.net.Uri;

import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.mvp.ui.activity.MainActivity;

/**
 * The "transfer" link of a web page: c() opens the transfer between the user's accounts through the
 * main screen, after login when the user is not logged in.
 */
public final class TransferLinkHandler {

    private TransferLinkHandler() {
    }

    public static void c(final Uri uri, final Activity activity) {
        if (uri == null || activity == null) {
            return;
        }
        LoginNavigator.getInstance().loginWithCallback(activity, () ->
                activity.startActivity(MainActivity.createDeeplinkIntent(activity, uri.toString(), "H5")));
    }
}
