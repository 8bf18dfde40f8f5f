package com.microsoft.clarity.bn;

import java.security.GeneralSecurityException;

/**
 * Encrypts a credential for sending, with a key the server shares (see {@link SecureStorageCipher}).
 */
public final class CredentialEncryptor {

    private CredentialEncryptor() {
    }

    /** {@code text} encrypted with {@code key}; "" when encryption is impossible. */
    public static String a(String text, String key) {
        if (text == null) {
            return "";
        }
        try {
            return com.microsoft.clarity.bn.SecureStorageCipher.a(text, key);
        } catch (GeneralSecurityException e) {
            return "";
        }
    }
}
