/*
 * Static helpers for the preview: converting an Android color int to RGB floats, deriving a
 * shifted color, and computing a Crop that keeps the preview aspect ratio inside a view, centred
 * with padding.
 */
package com.jallelor.sdk.preview;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.jallelor.sdk.cameray.Camera;
import com.jallelor.sdk.cameray.Orientation;
import com.jallelor.sdk.graphics.Crop;

public class PreviewUtils {

    public static float[] toNormalizedRgb(@ColorInt int color) {
        // Each channel is divided by 255, so 255 becomes 1.0; alpha is dropped.
        return new float[] {
                Color.red(color) / 255.f,
                Color.green(color) / 255.f,
                Color.blue(color) / 255.f
        };
    }

    @ColorInt
    public static int shiftColor(@ColorInt int color) {
        int colorShift = 153;
        // Each channel is offset by 153 and wrapped modulo 255, so red 200 becomes 98.
        return Color.rgb((Color.red(color) + colorShift) % 255, (Color.green(color) + colorShift) % 255, (Color.blue(color) + colorShift) % 255);
    }

    public static Crop computeCrop(Camera camera, int viewWidth, int viewHeight, Orientation previewOrientation) {
        int sensorWidth;
        int sensorHeight;
        // In landscape the preview dimensions are swapped so the ratio matches how the image
        // appears in the view.
        if (previewOrientation.isPortrait()) {
            sensorWidth = camera.getConfiguration().getPreviewSize().getWidth();
            sensorHeight = camera.getConfiguration().getPreviewSize().getHeight();
        } else {
            sensorWidth = camera.getConfiguration().getPreviewSize().getHeight();
            sensorHeight = camera.getConfiguration().getPreviewSize().getWidth();
        }
        viewWidth = Math.abs(viewWidth);
        viewHeight = Math.abs(viewHeight);
        double heightRatio = (double) sensorHeight / sensorWidth;
        // Keep the sensor aspect ratio inside the view
        int newHeight  = (int) (viewWidth * heightRatio);
        int newWidth;
        // For a 1080x1920 view and a 1280x720 portrait preview, ratio 0.5625 gives a height of
        // 607, which fits, so the crop is 1080x607 with vertical padding 656.
        if (viewHeight > newHeight) {
            newWidth   = viewWidth;
        } else {
            newWidth   = (int) (viewHeight / heightRatio);
            newHeight  = viewHeight;
        }
        int cropPaddingX = ((viewWidth - newWidth) / 2);
        int cropPaddingY = ((viewHeight - newHeight) / 2);
        return new Crop(newWidth, newHeight, cropPaddingX, cropPaddingY);
    }

}
