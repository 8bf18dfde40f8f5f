package com.jallelor.sdk.cameray;

import android.graphics.Bitmap;

/**
 * A frame captured by the camera.
 */
public interface Frame {

    /**
     * @param scale One output pixel per scale x scale block of the frame.
     */
    Bitmap getGrayscaleBitmap(int scale);

    Bitmap getColorBitmap(int scale);

    /**
     * @param format A MediaCodecInfo.CodecCapabilities colour format.
     */
    byte[] getBytes(int format);

    long getTimestamp();
}
