package com.microsoft.clarity.kc;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;

/**
 * Encryption of the device-risk module's configs and reports, with AES-GCM. Text is sealed as
 * Base64(12-byte IV + cipher text).
 * <ul>
 * <li>b(text) seals a config for the local cache, and a(text) opens it again, with a key made once
 * per install and kept in the module's store; a(text) gives "" for anything it cannot open (for
 * instance a config sealed by a service whose key this install does not hold),</li>
 * <li>c(json) seals a report under a fresh key and gives (key, data): the key part is the fresh
 * key in Base64, the data part the sealed json.</li>
 * </ul>
 */
public final class a {

    private static final String KEY_LOCAL = "dolos_local_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    private a() {
    }

    /** Opens a config sealed by b(text); "" when it cannot be opened. */
    public static String a(String sealed) {
        if (sealed == null || sealed.isEmpty()) return "";
        try {
            byte[] all = Base64.decode(sealed, Base64.NO_WRAP);
            if (all.length <= IV_LENGTH) return "";
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, localKey(), new GCMParameterSpec(TAG_BITS, all, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    /** Seals a config for the local cache. */
    public static String b(String text) {
        try {
            return seal(text, localKey());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Seals a report under a fresh key: (key, data). */
    public static Pair<String, String> c(String json) {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128, RANDOM);
            SecretKey key = generator.generateKey();
            String data = seal(json, key);
            return new Pair<>(Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP), data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String seal(String text, SecretKey key) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
        byte[] sealed = cipher.doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[IV_LENGTH + sealed.length];
        System.arraycopy(iv, 0, all, 0, IV_LENGTH);
        System.arraycopy(sealed, 0, all, IV_LENGTH, sealed.length);
        return Base64.encodeToString(all, Base64.NO_WRAP);
    }

    private static synchronized SecretKey localKey() throws GeneralSecurityException {
        com.microsoft.clarity.ec.b store = com.microsoft.clarity.ec.b.b();
        String stored = store.getString(KEY_LOCAL);
        if (stored != null && !stored.isEmpty()) {
            return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128, RANDOM);
        SecretKey key = generator.generateKey();
        store.a(KEY_LOCAL, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP));
        return key;
    }
}
