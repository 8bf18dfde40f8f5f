package com.jallelor.sdk.cameray;

/**
 * A descriptor of a camera of the device.
 */
public interface CameraSpec {

    LensFacing getLensFacing();

    String getCameraId();

    CameraApi getApi();

    int getNumericId();
}
