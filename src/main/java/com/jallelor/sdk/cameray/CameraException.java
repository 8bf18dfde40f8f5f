package com.jallelor.sdk.cameray;

import androidx.annotation.NonNull;

/**
 * Thrown when a camera can't be configured or driven; carries the {@link Reason}.
 */
public class CameraException extends Exception {

    public enum Reason {
        CAMERA_ERROR
    }

    @NonNull
    private final Reason reason;

    public CameraException(@NonNull Reason reason, String message) {
        super(message);
        this.reason = reason;
    }

    @NonNull
    public Reason getReason() {
        return reason;
    }
}
