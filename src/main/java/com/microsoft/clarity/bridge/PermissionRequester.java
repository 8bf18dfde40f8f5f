package com.microsoft.clarity.bridge;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the Android permissions behind a permission type named by a Flutter page ("camera",
 * "photo", "storage", "location", "notification", "microphone") and tells the callback whether
 * they are granted. Missing permissions are requested from the user; the callback then gets false,
 * and the page asks again once the user has answered.
 */
public final class PermissionRequester {

    public static final int REQUEST_CODE = 0x5e1;

    private PermissionRequester() {
    }

    static String[] permissionsOf(String type) {
        switch (type) {
            case "camera":
                return new String[]{Manifest.permission.CAMERA};
            case "photo":
            case "storage":
                return Build.VERSION.SDK_INT >= 33
                        ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                        : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            case "location":
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case "notification":
                return Build.VERSION.SDK_INT >= 33
                        ? new String[]{Manifest.permission.POST_NOTIFICATIONS}
                        : new String[0];
            case "microphone":
                return new String[]{Manifest.permission.RECORD_AUDIO};
            default:
                return new String[0];
        }
    }

    public static void request(String type, Activity activity, com.microsoft.clarity.xc.a callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissionsOf(type)) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if ("location".equals(type) && !missing.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            missing.clear();
        }
        if (missing.isEmpty()) {
            callback.a(true);
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        callback.a(false);
    }
}
