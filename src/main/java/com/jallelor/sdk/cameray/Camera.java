package com.jallelor.sdk.cameray;

import androidx.annotation.NonNull;

/**
 * An opened camera device, as the preview code sees it: the configuration it was opened with.
 */
public interface Camera {

    @NonNull
    CameraConfig getConfiguration();
}
