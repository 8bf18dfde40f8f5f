package com.microsoft.clarity.ka;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Locale;

/**
 * Watches the media store for screenshots while started (a() start, b() stop): when an image
 * whose name or folder says "screenshot" is added within the last few seconds, the listener gets
 * it on the main thread. Nothing is read without the permission to read images.
 */
public final class ScreenshotObserver {

    /** Told of each screenshot found. */
    public interface a {
        void a(ScreenshotResult result);
    }

    /** Images added longer ago than this are not taken as a fresh screenshot. */
    private static final long MAX_AGE_SECONDS = 10;

    private final ContentResolver resolver;
    private final a listener;
    private final RxPermissions permissions;
    private final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            check();
        }
    };
    private boolean started;

    public ScreenshotObserver(ContentResolver resolver, a listener, RxPermissions permissions) {
        this.resolver = resolver;
        this.listener = listener;
        this.permissions = permissions;
    }

    public void a() {
        if (started) {
            return;
        }
        started = true;
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void b() {
        if (!started) {
            return;
        }
        started = false;
        resolver.unregisterContentObserver(observer);
    }

    private void check() {
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (!permissions.isGranted(permission)) {
            return;
        }
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                Build.VERSION.SDK_INT >= 29
                        ? MediaStore.Images.Media.RELATIVE_PATH : MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
        };
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            long id = cursor.getLong(0);
            String name = cursor.getString(1);
            String folder = cursor.getString(2);
            long added = cursor.getLong(3);
            if (System.currentTimeMillis() / 1000 - added > MAX_AGE_SECONDS) {
                return;
            }
            String where = ((name == null ? "" : name) + "/" + (folder == null ? "" : folder)).toLowerCase(Locale.ROOT);
            if (!where.contains("screenshot")) {
                return;
            }
            listener.a(new ScreenshotResult(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)));
        } catch (RuntimeException ignored) {
            // the media store could not be read; no screenshot is reported
        }
    }
}
