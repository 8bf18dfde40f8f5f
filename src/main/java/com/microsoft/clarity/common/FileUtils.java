/*
 * Finds a file's extension in up to three steps: the text after the last dot of its name, then the
 * signature bytes at the start of the file, then whatever MimeTypeMap reads from the path.
 */
package com.microsoft.clarity.common;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The extension of a file: taken from its name, or, for a name without one, from the image type
 * its first bytes show (jpg, png, gif, webp); null when neither tells.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static String getExtension(String path) {
        if (path == null) {
            return null;
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 passes over names such as ".profile", and the end check passes over a trailing
        // dot, so "a." goes on to the content check.
        if (dot > 0 && dot < name.length() - 1) {
            return name.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
        }
        // Twelve bytes hold the longest signature, WebP's RIFF header with its tag at offsets 8 to
        // 11. The read counts keep short or empty files from matching.
        byte[] head = new byte[12];
        int read;
        try (InputStream in = new FileInputStream(path)) {
            read = in.read(head);
        } catch (IOException e) {
            return null;
        }
        if (read >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
            return "jpg";
        }
        if (read >= 4 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return "png";
        }
        if (read >= 3 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F') {
            return "gif";
        }
        if (read >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return "webp";
        }
        return MimeTypeMap.getFileExtensionFromUrl(path).isEmpty() ? null : MimeTypeMap.getFileExtensionFromUrl(path);
    }
}
