/*
 * Saves an image file into the shared Pictures collection through MediaStore, and opens a link in
 * another app through an ACTION_VIEW intent. a() first inserts an empty MediaStore entry and then
 * streams the file into it. If the copy fails, it deletes the entry, and it returns whether the
 * copy finished.
 */
package com.microsoft.clarity.ma;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files a web page hands over.
 * <ul>
 * <li>a puts an image the page gave (already written to a file) into the device's pictures, where
 * the gallery shows it</li>
 * <li>b opens an address of the page outside the app (the browser or the app for it)</li>
 * </ul>
 */
public final class WebPageFileHandler {

    private WebPageFileHandler() {
    }

    public static boolean a(Activity activity, String url, String filePath) {
        if (activity == null || TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        // This check fails both for a missing path and for a directory.
        if (!file.isFile()) {
            return false;
        }
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // The insert gives null when the provider cannot create the entry, and nothing is written
        // then.
        Uri target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (target == null) {
            return false;
        }
        // Try-with-resources closes both streams on every exit, including the early return.
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(target)) {
            if (out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int read;
            // The file is copied in 8 KB chunks, and read gives -1 at the end of the file.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // The partly written entry is removed so the gallery does not list an incomplete
            // image.
            resolver.delete(target, null, null);
            return false;
        }
        return true;
    }

    public static void b(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets the chosen app start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
