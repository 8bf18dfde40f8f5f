package com.microsoft.clarity.wo;

import android.content.Context;
import android.os.Environment;

import com.jess.arms.base.BaseApplication;

import java.io.File;

/**
 * Where the camera's photos go: a() the app's own pictures folder (its cache when there is no
 * external storage).
 */
public final class CameraPhotoDirectory {

    private CameraPhotoDirectory() {
    }

    public static String a() {
        Context context = BaseApplication.d().getApplicationContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getCacheDir(), "pictures");
        }
        return dir.getAbsolutePath();
    }
}
