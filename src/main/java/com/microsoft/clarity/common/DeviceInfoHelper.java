/*
 * Collects device and app details into an insertion-ordered map and turns it into JSON with a new
 * Gson, so the keys come out in the order they are put.
 */
package com.microsoft.clarity.common;

import android.content.Context;
import android.os.Build;

import com.evnoto.client.app.utils.DeviceUtils;
import com.google.gson.Gson;
import com.microsoft.clarity.util.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device details a Flutter page reports with requests, as JSON.
 */
public final class DeviceInfoHelper {

    private DeviceInfoHelper() {
    }

    public static String getDeviceInfo(Context context) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("deviceId", DeviceUtils.getDeviceId(context));
        info.put("brand", DeviceUtils.getBrand());
        info.put("model", DeviceUtils.getModel());
        info.put("osVersion", DeviceUtils.getOsVersion());
        // SDK_INT goes in as an int, so it is written as a JSON number, not a string.
        info.put("sdkInt", Build.VERSION.SDK_INT);
        info.put("appVersion", StringUtils.getVersionName(context));
        info.put("emulator", DeviceUtils.isEmulator());
        info.put("rooted", DeviceUtils.isRooted());
        return new Gson().toJson(info);
    }
}
