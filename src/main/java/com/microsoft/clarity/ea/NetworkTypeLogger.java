package com.microsoft.clarity.ea;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Notes the device's network in the HTTP log. MyApplication calls d(context) each time the app goes
 * to the foreground or the background, so the log shows on which network the requests that
 * follow were made. Reading the network can throw (no permission), which the caller ignores.
 */
public final class NetworkTypeLogger {

    private NetworkTypeLogger() {
    }

    public static void d(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        String network = "none";
        if (manager != null) {
            NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (caps != null) {
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    network = "wifi";
                } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    network = "cellular";
                } else {
                    network = "other";
                }
            }
        }
        com.microsoft.clarity.ql.f.o("HTTP_LOG").a("network = %s", network);
    }
}
