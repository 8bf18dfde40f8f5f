package com.jallelor.sdk.cameray;

/**
 * The Android camera API a device is driven through (android.hardware.Camera or camera2).
 */
public enum CameraApi {
    CAMERA1,
    CAMERA2
}
