package com.microsoft.clarity.z8;

/**
 * A changer config that can bring itself up to date; h() does it.
 */
public interface UpdatableChangerConfig {

    void h();
}
