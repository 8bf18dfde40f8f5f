/*
 * Reads and writes whole text files as UTF-8, reporting any failure as null or false rather than
 * throwing.
 */
package com.microsoft.clarity.bn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Whole-file text reading and writing (UTF-8).
 */
public final class TextFileIO {

    private TextFileIO() {
    }

    /** The file's text, or null when it does not exist or cannot be read. */
    public static String b(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized once from the file's length when opened, so growth after that
            // point is not read.
            byte[] buffer = new byte[(int) file.length()];
            int read = 0;
            while (read < buffer.length) {
                // A single read may return fewer bytes than asked, so the loop continues until the
                // buffer fills or the stream ends. If the file shrank, only the bytes actually
                // read are decoded.
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes {@code content} as the whole file, creating missing folders; false on failure. */
    public static boolean c(String path, String content) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // Folders are created only when the parent is missing.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // Append false truncates any existing file, so the content replaces it.
        try (OutputStream out = new FileOutputStream(file, false)) {
            // Null content leaves an empty file.
            out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
