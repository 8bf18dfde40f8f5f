package com.microsoft.clarity.common;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * CRC-32 of an entry of the installed APK (e.g. "classes.dex"), as the zip directory records it.
 */
public final class CrcHelper {

    private static final CrcHelper INSTANCE = new CrcHelper();

    private CrcHelper() {
    }

    public static CrcHelper getInstance() {
        return INSTANCE;
    }

    /** The entry's CRC-32, or -1 when the APK cannot be read or has no such entry. */
    public long getCrc(Context context, String entryName) {
        if (context == null || entryName == null) {
            return -1L;
        }
        try (ZipFile apk = new ZipFile(context.getPackageCodePath())) {
            ZipEntry entry = apk.getEntry(entryName);
            return entry == null ? -1L : entry.getCrc();
        } catch (IOException e) {
            return -1L;
        }
    }
}
