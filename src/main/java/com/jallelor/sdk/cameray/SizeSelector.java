package com.jallelor.sdk.cameray;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Chooses the preview size among the sizes a camera supports.
 */
public interface SizeSelector {

    @NonNull
    CameraSize select(@NonNull CameraApi api, @NonNull List<CameraSize> sizes);
}
