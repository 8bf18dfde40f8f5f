/*
 * Wraps an NV21 camera buffer with its size and a capture time. It can render the buffer as a
 * grayscale or color bitmap by sampling every scale-th pixel, or copy it into a planar or
 * semi-planar byte layout for a codec. The bitmap methods read the Y plane at the start of data
 * and the interleaved V/U pairs after width*height bytes. The byte methods build new arrays, so
 * callers never receive data itself.
 */
package com.jallelor.sdk.cameray.camera1;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaCodecInfo;

import com.jallelor.sdk.cameray.Frame;
import com.jallelor.sdk.util.MainThread2;

/**
 * A simple data holder that encapsulates basic information exposed to the library when the camera captures the frame.
 */
public class RawFrame implements Frame {
    private final int width;
    private final int height;
    private final byte[] data;
    private final long timestamp;

    /**
     * Constructor
     *
     * @param width Frame width.
     * @param height Frame height.
     * @param data Frame data as NV21.
     */
    public RawFrame(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
        // The time is taken when the object is built, not from the camera.
        timestamp = System.currentTimeMillis();
    }

    @Override
    public Bitmap getGrayscaleBitmap(int scale) {
        // Assumes width and height divide by scale; for example 640x480 at scale 2 gives 76800
        // entries, matching a 320x240 bitmap.
        int[] pixels = new int[(width * height) / (scale * scale)];
        int i = 0;
        int j = 0;
        for (int y = 0; y <= height - scale; y+= scale) {
            for (int x = 0; x <= width - scale; x+= scale) {
                j = y * width + x;
                final int Y1 = data[j] & 0xff;
                // Subtracting 16 maps video-range luma so that 16 becomes black.
                final int r1 = MainThread2.clamp(Y1 - 16, 0, 255);
                pixels[i++] = Color.rgb(r1, r1, r1);
            }
        }

        return Bitmap.createBitmap(pixels, width / scale, height / scale, Bitmap.Config.ARGB_8888);
    }

    @Override
    public Bitmap getColorBitmap(int scale) {
        final int frameSize = width * height;
        final float halveWidth = width / 2f;

        int[] pixels = new int[frameSize / (scale * scale)];
        int i = 0;
        for (int y = 0; y <= height - scale; y += scale)
        {
            for (int x = 0; x <= width - scale; x += scale)
            {
                // Extract Y
                final int j = y * width + x;
                final int pixel = (data[j] & 0xff) - 16;
                // Shift luma down by 16 and clamp it
                final int Y1 = MainThread2.clamp(pixel, 0, 255);

                // Get the scaled uv coordinate
                final int uvIndex = (int)((int)(y / 2f) * halveWidth + x / 2f);

                // NV21 stores V before U in each pair, so U is the odd byte. For width 640 at
                // x=10, y=7, uvIndex is 3*320+5=965, V is at frameSize+1930 and U is at
                // frameSize+1931.
                final int U1 = (data[uvIndex * 2 + frameSize + 1] & 0xff);
                final int V1 = (data[uvIndex * 2 + frameSize] & 0xff);
                // The following is a conversion from YUV to RGB space.
                final int red = Y1 + (1436 * V1) / 1024 - 179;
                final int green = Y1 - (46549 * U1) / 131072 + 44 - (93604 * V1) / 131072 + 91;
                final int blue = Y1 + (1814 * U1) / 1024 - 227;
                final int R = MainThread2.clamp(red, 0, 255);
                final int G = MainThread2.clamp(green, 0, 255);
                final int B = MainThread2.clamp(blue, 0, 255);
                pixels[i++] = Color.rgb(R, G, B);
            }
        }

        return Bitmap.createBitmap(pixels, width / scale, height / scale, Bitmap.Config.ARGB_8888);
    }

    @Override
    public byte[] getBytes(int format) {
        switch (format) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                return reorderPlanes(data);
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:
                return swapChromaBytes(data);
            default:
                // Any other format throws, so callers must pick one of the three listed.
                throw new IllegalArgumentException("Unsupported codec format " + format);
        }
    }

    /**
     * Source is in NV21; result is planar with the U plane before the V plane
     */
    private static byte[] reorderPlanes(byte[] source) {
        // Dividing by 1.5 recovers width*height for a 4:2:0 buffer, e.g. 460800 bytes gives
        // 307200.
        final int ySize = (int)(source.length / 1.5);
        final int quarterSize = ySize / 4;
        byte[] result = new byte[source.length];
        System.arraycopy(source, 0, result, 0, ySize);
        for (int i=0; i<quarterSize; ++i) {
            // The odd byte of each pair (U) fills the first quarter plane, and the even byte (V)
            // fills the second.
            result[ySize + i] = source[ySize + i * 2 + 1];
            result[ySize + quarterSize + i] = source[ySize + i * 2];
        }
        return result;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    private static byte[] swapChromaBytes(byte[] source) {
    	final int ySize = (int)(source.length / 1.5);
    	final int uvSize = ySize / 2;
    	byte[] result = new byte[source.length];
    	System.arraycopy(source, 0, result, 0, ySize);
        // Each V,U pair is swapped into U,V order, and the Y plane is copied unchanged.
        for (int i=ySize; i<ySize + uvSize; i+=2) {
        	result[i + 0] = source[i + 1];
        	result[i + 1] = source[i + 0];
        }
        return result;
    }
}
