package com.jallelor.sdk.cameray;

import androidx.annotation.NonNull;

/**
 * Configuration of an opened camera, independent of the camera API.
 */
public interface CameraConfig {

    LensFacing getLensFacing();

    Float getZoom();

    CameraSize getPreviewSize();

    @NonNull
    Orientation getOrientation();
}
