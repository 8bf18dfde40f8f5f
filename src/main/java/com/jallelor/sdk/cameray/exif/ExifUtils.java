/*
 * Static helpers for camera metadata. They read the focal length from camera2 characteristics,
 * turn EXIF strings and boxed numbers into Doubles with null for absent or unparsable input, and
 * compute rectangles for a centred zoom crop and for camera focus areas.
 */
package com.jallelor.sdk.cameray.exif;

import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.jallelor.sdk.logging.IPLog;
import com.jallelor.sdk.numeric.Rational;

public class ExifUtils {
    @RequiresApi(21)
    public static Float getFocalLength(@NonNull CameraCharacteristics cameraCharacteristics) {
        float[] focalLengths = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        // Uses the first listed focal length, or returns null when the characteristic is not
        // reported.
        return focalLengths == null ? null : focalLengths[0];
    }
    public static Double parseExifValue(String str){
        if (str == null) return null;
        Double value = null;
        // Fractional values containing a slash go to Rational; anything else must parse as a
        // decimal, and a failure is logged and yields null.
        if (str.contains("/")) {
            Rational ratio = new Rational();
            value = ratio.parse(str);
        } else {
            try {
                value = Double.valueOf(str);
            } catch (NumberFormatException e) {
                IPLog.i("jalleLorCamera", "Exif Value NaN: " + str);
            }
        }
        return value;
    }
    public static Double integerToDouble(Integer integer){
        if (integer == null) return null;
        Double value = null;
        try {
            value = integer.doubleValue();
        } catch (NumberFormatException e) {
            IPLog.i("jalleLorCamera", "Exif Value NaN: " + integer);
        }
        return value;
    }
    public static Double floatToDouble(Float f){
        if (f == null) return null;
        Double value = null;
        try {
            value = f.doubleValue();
        } catch (NumberFormatException e) {
            IPLog.i("jalleLorCamera", "Exif Value NaN: " + f);
        }
        return value;
    }
    public static Rect zoomRect(Rect rect, Double factor) {
        // Shrinks the rectangle by the factor around its centre: a 4000x3000 rect at (0,0) with
        // factor 2 gives 2000x1500 starting at (1000,750).
        int width = (int) (rect.width() / factor);
        int height = (int) (rect.height() / factor);
        int left = rect.left + (rect.width()-width)/2;
        int top = rect.top + (rect.height()-height)/2;
        return new Rect(left,top,left+width,top+height);
    }
    // Maps a normalized 0..1 rectangle into the -1000..1000 camera area space
    public static Rect toFocusArea(@NonNull RectF rectF){
        // Each edge maps as 2000*(v-0.5), so 0.25 becomes -500 and 0.75 becomes 500, with results
        // clamped at -1000 and 1000.
        int left = Math.max(-1000, (int) (2000 * (rectF.left - 0.5)));
        int top = Math.max(-1000, (int) (2000 * (rectF.top - 0.5)));
        int right = Math.min(1000, (int) (2000 * (rectF.right - 0.5)));
        int bottom = Math.min(1000, (int) (2000 * (rectF.bottom - 0.5)));
        return new Rect(left, top, right, bottom);
    }
}
