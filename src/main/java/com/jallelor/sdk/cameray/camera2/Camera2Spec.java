package com.jallelor.sdk.cameray.camera2;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.jallelor.sdk.cameray.CameraApi;
import com.jallelor.sdk.cameray.CameraSpec;
import com.jallelor.sdk.cameray.LensFacing;

/**
 * A descriptor of a camera compatible with Camera2 API.
 */
@RequiresApi(21)
public class Camera2Spec implements CameraSpec {

    /**
     * Kept separately from the string id because CameraSpec exposes both forms.
     */
    private final int numericId;
    private final String cameraId;
    private final LensFacing lensFacing;

    /**
     * Create an instance in order to provide suitable details of a camera that is compatible with
     * Camera2 API.
     *
     * @param numericId  camera device's numeric id.
     * @param lensFacing {@link LensFacing}
     * @param cameraId   the camera device's Camera2 ID.
     */
    public Camera2Spec(int numericId,
                       @NonNull LensFacing lensFacing,
                       String cameraId) {
        this.numericId = numericId;
        this.lensFacing = lensFacing;
        this.cameraId = cameraId;
    }

    @Override
    public LensFacing getLensFacing() {
        return lensFacing;
    }

    @Override
    public String getCameraId() {
        return cameraId;
    }

    @Override
    public CameraApi getApi() {
        // Fixed, since every instance of this class describes a Camera2 device.
        return CameraApi.CAMERA2;
    }

    @Override
    public int getNumericId() {
        return numericId;
    }

    /**
     * Only the string id and lens facing are printed; the numeric id is left out.
     */
    @Override
    @NonNull
    public String toString() {
        return "Camera2Spec{" +
                "id='" + cameraId + "'" +
                ", cameraLensFacing=" + lensFacing +
                '}';
    }
}
