package com.microsoft.clarity.mc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes of the device-risk module.
 */
public final class b {

    private b() {
    }

    /** The MD5 of the text as 32 lower-case hex digits (the hash of "" for null). */
    public static String l(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte value : bytes) {
                sb.append(Character.forDigit((value >> 4) & 0xF, 16));
                sb.append(Character.forDigit(value & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
