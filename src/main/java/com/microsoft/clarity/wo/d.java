package com.microsoft.clarity.wo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * d() makes a picked or taken photo small enough to upload: a photo over 2 MB is written again in
 * place as a JPEG of quality 80.
 */
public final class d {

    private static final long MAX_BYTES = 2L * 1024 * 1024;

    private d() {
    }

    public static void d(File file) {
        if (file == null || !file.isFile() || file.length() <= MAX_BYTES) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return;
        }
        File tmp = new File(file.getPath() + ".tmp");
        boolean ok = false;
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            ok = false;
            e.printStackTrace();
        } finally {
            bitmap.recycle();
        }
        if (!ok || !tmp.renameTo(file)) {
            tmp.delete();
        }
    }
}
