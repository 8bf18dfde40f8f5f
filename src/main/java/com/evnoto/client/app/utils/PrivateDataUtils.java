/*
 * Keeps three values in storage after passing them through decryptText, and hands them back
 * encrypted with a key tied to this device. Each save method decrypts its input before storing it
 * under one of the three keys. Each load method encrypts the stored value on the way out, so
 * callers exchange ciphertext. Both directions call deriveKey each time.
 */
package com.evnoto.client.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evnoto.client.mvvm.repo.HomeRepository;
import com.microsoft.clarity.bn.HexDigestUtils;

public class PrivateDataUtils {

    public static String storageKeyFirst = "sf_0x00001";

    public static String storageKeySecond = "sf_0x00002";

    public static String storageKeyThird = "sf_0x00005";

    /**
     * Null or empty input is returned as is. Any failure during key derivation or encryption
     * yields an empty string instead of an exception.
     */
    public static String encryptText(Context context, String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            String secureKey = PrivateDataUtils.deriveKey(context);
            String encryptedValue = com.microsoft.clarity.bn.SecureStorageCipher.a(value, secureKey);
            return encryptedValue;
        } catch (Exception exception) {
            return "";
        }
    }

    /**
     * Unlike encryptText, a failure here returns the input unchanged. A value that cannot be
     * decrypted, such as one encrypted under another device's key, is therefore stored as given.
     */
    public static String decryptText(Context context, String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            String secureKey = PrivateDataUtils.deriveKey(context);
            String decryptedValue = com.microsoft.clarity.bn.SecureStorageCipher.b(value, secureKey);
            value = decryptedValue;
        } catch (Exception exception) {
        }
        return value;
    }

    public static String loadFirstSecret(Context context) {
        String rawValue = com.jess.arms.utils.DataHelper.p(context, storageKeyFirst);
        return encryptText(context, rawValue);
    }

    public static String loadSecondSecret(Context context) {
        String rawValue = com.jess.arms.utils.DataHelper.p(context, storageKeySecond);
        return encryptText(context, rawValue);
    }

    /**
     * Key is derived from the device id plus the value from bn.SecureStorageCipher.c(), so stored values are tied to
     * this device.
     */
    public static String deriveKey(Context context) {
        String nonce = com.microsoft.clarity.bn.SecureStorageCipher.c();
        String fingerprint = DeviceUtils.getDeviceId(context);
        String secureKey = HexDigestUtils.c(fingerprint + nonce);
        return secureKey;
    }

    public static String loadThirdSecret(Context context) {
        String rawValue = com.jess.arms.utils.DataHelper.p(context, storageKeyThird);
        return encryptText(context, rawValue);
    }

    public static void saveThirdSecret(Context context, String value) {
        String decryptedValue = decryptText(context, value);
        com.jess.arms.utils.DataHelper.C(context, storageKeyThird, decryptedValue);
        // HomeRepository receives the value as passed in, not the decrypted form that was stored.
        HomeRepository.getInstance().setUserId(value);
    }

    /**
     * Returns the stored value without encrypting it, unlike loadThirdSecret.
     */
    public static String getThirdSecretRaw(Context context) {
        return com.jess.arms.utils.DataHelper.p(context, storageKeyThird);
    }

    public static void saveFirstSecret(Context context, String value) {
        String decryptedValue = decryptText(context, value);
        com.jess.arms.utils.DataHelper.C(context, storageKeyFirst, decryptedValue);
    }

    public static void saveSecondSecret(Context context, String value) {
        String decryptedValue = decryptText(context, value);
        com.jess.arms.utils.DataHelper.C(context, storageKeySecond, decryptedValue);
    }
}
