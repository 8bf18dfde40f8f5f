package com.microsoft.clarity.ba;

/**
 * Hears that a security verification passed: the kind of verification and the session token it
 * produced.
 */
public interface SecurityVerifyListener {
    void W2(String verfType, String verifyToken);
}
