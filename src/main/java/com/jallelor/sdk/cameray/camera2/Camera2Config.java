package com.jallelor.sdk.cameray.camera2;

import static android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
import static android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
import static android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION;
import static com.jallelor.sdk.cameray.CameraApi.CAMERA2;
import static com.jallelor.sdk.cameray.CameraException.Reason.CAMERA_ERROR;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.jallelor.sdk.cameray.CameraConfig;
import com.jallelor.sdk.cameray.CameraException;
import com.jallelor.sdk.cameray.CameraSize;
import com.jallelor.sdk.cameray.LensFacing;
import com.jallelor.sdk.cameray.Orientation;
import com.jallelor.sdk.cameray.SizeSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration of a camera for the Camera2 API.
 */
@RequiresApi(21)
public class Camera2Config implements CameraConfig {

    @NonNull private final CameraSize previewSize;
    @NonNull private final String cameraId;
    @NonNull private final LensFacing lensFacing;
    private final Range<Integer> fpsRange;
    private final Float zoom;
    private final Rect activeArray;
    private final Orientation orientation;

    /**
     * Creates the configuration from the given camera's characteristics.
     * <p>
     * A supplied instance of {@link SizeSelector} is used to provide a suitable preview {@link CameraSize}.
     *
     * @param cameraId        The Camera2 id of the device's camera.
     * @param lensFacing      {@link LensFacing}
     * @param characteristics The Camera2 characteristics of the camera.
     * @param zoom            A zoom value to resolve in order to apply the desired camera zoom.
     * @param selector        {@link SizeSelector}
     * @throws CameraException If the stream configuration or the sensor orientation is unavailable.
     */
    public Camera2Config(@NonNull String cameraId,
                         @NonNull LensFacing lensFacing,
                         @NonNull CameraCharacteristics characteristics,
                         Float zoom,
                         @NonNull SizeSelector selector) throws CameraException {
        this.cameraId = cameraId;
        this.lensFacing = lensFacing;
        this.zoom = zoom;

        // Absent keys come back as null rather than throwing, so the two required ones are checked
        // below before use; the active array may stay null.
        StreamConfigurationMap sca = characteristics.get(SCALER_STREAM_CONFIGURATION_MAP);
        Integer sensorOrientation = characteristics.get(SENSOR_ORIENTATION);
        // Unlike the stream map and orientation, a null active array is kept as is, so callers of
        // getActiveArray must handle null.
        activeArray = characteristics.get(SENSOR_INFO_ACTIVE_ARRAY_SIZE);

        if (sca == null) {
            throw new CameraException(CAMERA_ERROR, "StreamConfiguration unavailable");
        }
        if (sensorOrientation == null) {
            throw new CameraException(CAMERA_ERROR, "Camera orientation unavailable");
        }
        // The raw sensor degrees are only read after the null check, since unboxing a null Integer
        // would throw before the intended CameraException.
        orientation = Orientation.findByDegrees(sensorOrientation);

        List<CameraSize> list = new ArrayList<>();
        // Only sizes usable with a SurfaceTexture target are offered, so the chosen preview size
        // can back a texture-based preview surface.
        for (Size size : sca.getOutputSizes(SurfaceTexture.class)) {
            list.add(new CameraSize(size.getWidth(), size.getHeight()));
        }
        // The selector receives every supported size in the order the map returned them; the
        // choice of preview size is entirely its rule.
        previewSize = selector.select(CAMERA2, list);
        // A goal of 30 frames per second is fixed here; the selector adapts it to devices that
        // report ranges scaled by 1000.
        fpsRange = FpsRangeSelector.selectFpsRange(characteristics, 30);

    }

    @NonNull
    public String getCameraId() {
        return cameraId;
    }

    @Override
    public LensFacing getLensFacing() {
        return lensFacing;
    }

    public Range<Integer> getFpsRange() {
        return fpsRange;
    }

    @Override
    public Float getZoom() {
        return zoom;
    }

    /**
     * Returns a new instance each time so callers can change it without altering this
     * configuration.
     */
    @NonNull
    public CameraSize copyPreviewSize() {
        return new CameraSize(previewSize.getWidth(), previewSize.getHeight());
    }

    @Override
    public CameraSize getPreviewSize() {
        return new CameraSize(previewSize.getWidth(), previewSize.getHeight());
    }

    @Override
    @NonNull
    public Orientation getOrientation() {
        return orientation;
    }

    public Rect getActiveArray() {
        return activeArray;
    }
}
