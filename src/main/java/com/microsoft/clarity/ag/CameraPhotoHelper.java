package com.microsoft.clarity.ag;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Photos taken with the camera and files picked by the user.
 * <ul>
 * <li>d starts the camera (request code 10086) on a new file in the given folder and gives its
 * path; a keeps that path until the photo comes back</li>
 * <li>e the address other apps may write a file through (the app's file provider)</li>
 * <li>c the path of a picked file: a file address as it is, other content copied to the cache
 * first</li>
 * <li>j a new file name, the current time</li>
 * </ul>
 */
public final class CameraPhotoHelper {

    public static final int REQUEST_CAMERA = 10086;
    private static final String AUTHORITY = "com.evnoto.fileprovider";

    public static String a;

    private CameraPhotoHelper() {
    }

    public static String c(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        File copy = new File(context.getCacheDir(), "PICK_" + j());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return copy.getAbsolutePath();
    }

    public static String d(Activity activity, String folder) {
        File dir = new File(folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File photo = new File(dir, "IMG_" + j() + ".jpg");
        a = photo.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, e(activity, photo));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return a;
    }

    public static Uri e(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }

    public static String j() {
        return String.valueOf(System.currentTimeMillis());
    }
}
