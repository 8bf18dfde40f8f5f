/*
 * Sets up an AES key in the Android Keystore, gated on user authentication, and an AES/CBC/PKCS7
 * cipher to use with it. The constructor obtains the keystore and a keystore-backed AES
 * KeyGenerator. createCipher then generates the key under "default_key" and returns the cipher
 * uninitialized, so the caller still has to init it with that key.
 */
package com.evnoto.client.app.utils;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * 进行加密与解密
 */
public class CipherHelper {
    public KeyStore keyStore;
    public KeyGenerator keyGenerator;

    public CipherHelper() throws Exception {
        keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
    }

    /**
     * 创建加密/解密对象
     */
    public Cipher createCipher() throws Exception {
        Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7);

        // A new key is generated under "default_key" on every call.
        createKey("default_key", true);
        return cipher;
    }

    /**
     * 创建密钥
     */
    public void createKey(String keyName,
                   boolean invalidatedByBiometricEnrollment) throws Exception {
        // AndroidKeyStore has to be loaded, with a null parameter, before keys can be generated
        // into it.
        keyStore.load(null);
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
        // setInvalidatedByBiometricEnrollment exists only from API 24, so on older devices that
        // setting keeps its default.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N)
            builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment);
        keyGenerator.init(builder.build());
        keyGenerator.generateKey();
    }

}
