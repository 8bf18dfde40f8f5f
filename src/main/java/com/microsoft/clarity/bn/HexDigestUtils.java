package com.microsoft.clarity.bn;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hex digests of text: {@link #b} MD5, {@link #c} SHA-256. Null text hashes as the empty text.
 */
public final class HexDigestUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private HexDigestUtils() {
    }

    /** Lower-case hex MD5 of the text's UTF-8 bytes. */
    public static String b(String text) {
        return digest("MD5", text);
    }

    /** Lower-case hex SHA-256 of the text's UTF-8 bytes. */
    public static String c(String text) {
        return digest("SHA-256", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] hash = md.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            char[] out = new char[hash.length * 2];
            for (int i = 0; i < hash.length; i++) {
                out[i * 2] = HEX[(hash[i] >> 4) & 0xf];
                out[i * 2 + 1] = HEX[hash[i] & 0xf];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
