/*
 * Gathers device and connection facts for reports and error text. b() fills a MobileInfoEntity
 * from Build fields, the telephony operator name and networkType(), e() checks whether the active
 * network is connected, and a() formats a failed HTTP call. A null context or missing system
 * service gives a default ("", false or "NONE") instead of an exception.
 */
package com.microsoft.clarity.ma;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.evnoto.client.mvp.model.entity.MobileInfoEntity;

import retrofit2.HttpException;

/**
 * Network facts. e() says whether the device is online, b() describes the device and its
 * connection (model, Android version, operator, network type) for reports, a() the text shown for
 * a failed HTTP call: its status code and the server's reason.
 */
public final class NetworkInfoHelper {

    private NetworkInfoHelper() {
    }

    /**
     * Status code 404 with message "Not Found" gives "HTTP 404 Not Found"; a null or empty message
     * gives just "HTTP 404".
     */
    public static String a(HttpException exception) {
        String message = exception.message();
        return message == null || message.isEmpty()
                ? "HTTP " + exception.code()
                : "HTTP " + exception.code() + " " + message;
    }

    public static MobileInfoEntity b(Context context) {
        MobileInfoEntity info = new MobileInfoEntity();
        info.setPhoneModel(Build.MANUFACTURER + " " + Build.MODEL);
        info.setSystemVersion("Android " + Build.VERSION.RELEASE);
        // Stays "" when there is no context, no telephony service or no operator name.
        String operator = "";
        if (context != null) {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null && telephony.getNetworkOperatorName() != null) {
                operator = telephony.getNetworkOperatorName();
            }
        }
        info.setOperator(operator);
        // Safe to pass a null context here, since networkType() returns "NONE" for it.
        info.setNetWorkType(networkType(context));
        return info;
    }

    public static boolean e(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // With no active network this is null, and the device counts as offline.
        NetworkInfo active = manager.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }

    private static String networkType(Context context) {
        if (context == null) {
            return "NONE";
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return "NONE";
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return "NONE";
        }
        // Wi-Fi is checked first, so a network reporting both Wi-Fi and cellular transports is
        // reported as WIFI.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "MOBILE";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ETHERNET";
        }
        // Any other transport, such as Bluetooth, ends here.
        return "OTHER";
    }
}
