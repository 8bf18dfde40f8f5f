package com.microsoft.clarity.ma;

import android.os.Build;

import com.jess.arms.base.BaseApplication;

/**
 * Device facts sent with each request: a() the brand, b() the model, c() the kind of network the
 * device is on now (as q3 describes it: WIFI, MOBILE, ETHERNET, OTHER or NONE).
 */
public final class RequestDeviceInfo {

    private RequestDeviceInfo() {
    }

    public static String a() {
        return Build.BRAND;
    }

    public static String b() {
        return Build.MODEL;
    }

    public static String c() {
        return NetworkInfoHelper.b(BaseApplication.d()).getNetWorkType();
    }
}
