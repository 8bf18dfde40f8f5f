package com.microsoft.clarity.bn;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM encryption of stored text: {@link #a} encrypts, {@link #b} decrypts. The key is the
 * SHA-256 of the given key text; each encrypted text is Base64 of a 12-byte IV followed by the
 * cipher text. The IV is taken from an HMAC of the value, so a value encrypts the same way each
 * time (an id handed out encrypted stays one id) and different values get different IVs.
 */
public final class SecureStorageCipher {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    /** Salt mixed into the device id when the storage key is derived. */
    private static final String SALT = "com.evnoto.secure.storage.v1";

    private SecureStorageCipher() {
    }

    /** Encrypts {@code value} with {@code key}. */
    public static String a(String value, String key) throws GeneralSecurityException {
        SecretKeySpec keySpec = keySpec(key);
        byte[] plain = value.getBytes(StandardCharsets.UTF_8);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(keySpec.getEncoded(), "HmacSHA256"));
        byte[] iv = Arrays.copyOf(mac.doFinal(plain), IV_LENGTH);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new GCMParameterSpec(TAG_BITS, iv));
        byte[] encrypted = cipher.doFinal(plain);
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.getEncoder().encodeToString(out);
    }

    /** Decrypts text written by {@link #a(String, String)} with the same key. */
    public static String b(String value, String key) throws GeneralSecurityException {
        byte[] data;
        try {
            data = Base64.getDecoder().decode(value);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("not an encrypted value", e);
        }
        if (data.length <= IV_LENGTH) {
            throw new GeneralSecurityException("encrypted value too short");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key),
                new GCMParameterSpec(TAG_BITS, Arrays.copyOfRange(data, 0, IV_LENGTH)));
        byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }

    /** The salt added to the device id before the storage key is hashed. */
    public static String c() {
        return SALT;
    }

    private static SecretKeySpec keySpec(String key) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, "AES");
    }
}
