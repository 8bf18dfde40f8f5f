package com.jallelor.sdk.cameray.camera2;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.Image;
import android.media.MediaCodecInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.jallelor.sdk.cameray.Frame;
import com.jallelor.sdk.util.MainThread2;

import java.nio.ByteBuffer;

/**
 * Implementation of the {@link Frame} interface which copies the Y, U and V planes of the
 * provided {@link android.media.Image} instance into its own buffers.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class ImageFrame implements Frame {

    private final int width;
    private final int height;
    /**
     * Each plane is packed with no row padding; the Y plane holds width * height bytes, and U and
     * V hold a quarter of that each.
     */
    private final byte[] yPlane, uPlane, vPlane;
    private final long timestamp;

    /**
     * Constructor.
     * @param image A {@link android.media.Image} instance backing this frame.
     */
    public ImageFrame(Image image) {
        width = image.getWidth();
        height = image.getHeight();
        // Copy all planes into this new instance
        Image.Plane[] planes = image.getPlanes();
        Image.Plane yP = planes[0];
        Image.Plane uP = planes[1];
        Image.Plane vP = planes[2];

        ByteBuffer yBuffer = yP.getBuffer();
        int dataSize = width * height;
        yPlane = new byte[dataSize];
        int offset = 0;
        // Rows are read one at a time because the row stride may exceed the width; only width
        // bytes per row are kept.
        for (int row=0; row<height; ++row) {
            yBuffer.position(row * yP.getRowStride());
            yBuffer.get(yPlane, offset, width);
            offset += width;
        }
        ByteBuffer uBuffer = uP.getBuffer();
        ByteBuffer vBuffer = vP.getBuffer();

        // This indexing reads U and V at the same offsets, so both planes must share their
        // strides.
        int uvPixelStride = uP.getPixelStride(); //stride guaranteed to be the same for U and V planes
        int uvRowStride = uP.getRowStride(); //stride guaranteed to be the same for U and V planes
        int areaSize = dataSize / 4;
        uPlane = new byte[areaSize];
        vPlane = new byte[areaSize];

        int pos = -1;
        offset = 0;
        // Rows and columns cover the half-resolution chroma grid, and the offset advances by the
        // pixel stride for each sample.
        for (int row=0; row<height/2; ++row ){
            for (int col=0; col<width/2; ++col) {
                uPlane[++pos] = uBuffer.get(offset);
                vPlane[pos] = vBuffer.get(offset);
                offset += uvPixelStride;
            }
            // The inner loop has already advanced the offset by (width / 2) * pixel stride,
            // so this skips to the start of the next chroma row.
            offset += uvRowStride - (width / 2) * uvPixelStride;
        }

        // The timestamp is the time of copying, not the sensor time of the image.
        timestamp = System.currentTimeMillis();
    }

    @Override
    public Bitmap getGrayscaleBitmap(int scale) {
        // The sizing matches the Y plane so that the bitmap is width / scale by height / scale.
        int[] pixels = new int[yPlane.length / (scale * scale)];
        int i = 0;
        int j;
        for (int y = 0; y <= height - scale; y+= scale) {
            for (int x = 0; x <= width - scale; x+= scale) {
                j = y * width + x;
                final int Y1 = yPlane[j] & 0xff;
                final int r1 = MainThread2.clamp(Y1 - 16, 0, 255);
                pixels[i++] = Color.rgb(r1, r1, r1);
            }
        }

        return Bitmap.createBitmap(pixels, width / scale, height / scale, Bitmap.Config.ARGB_8888);
    }

    @Override
    public Bitmap getColorBitmap(int scale) {
        final float halveWidth = width / 2f;

        int[] pixels = new int[yPlane.length / (scale * scale)];
        int i = 0;
        for (int y = 0; y <= height - scale; y += scale)
        {
            for (int x = 0; x <= width - scale; x += scale)
            {
                // Get the scaled uv coordinate
                final int uvIndex = (int)((int)(y / 2f) * halveWidth + x / 2f);
                final int j = y * width + x;
                final int pixel = (yPlane[j] & 0xff) - 16;
                // Shift luma down by 16 and clamp it
                final int Y1 = MainThread2.clamp(pixel, 0, 255);
                final int U1 = uPlane[uvIndex] & 0xff;
                final int V1 = vPlane[uvIndex] & 0xff;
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
                return packPlanar();
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:
                return packSemiPlanar();
            default:
                throw new IllegalArgumentException("Unsupported codec format " + format);
        }
    }

    private byte[] packPlanar() {
        int imageSize = width * height;
        // The 3/2 size is the Y plane plus two quarter-size chroma planes; for example, 640x480
        // gives 460800 bytes.
        byte[] bytes = new byte[(int)(imageSize * 1.5f)];
        System.arraycopy(yPlane, 0, bytes, 0, yPlane.length);
        // The U plane is written before the V plane, starting right after the luma.
        System.arraycopy(uPlane, 0, bytes, imageSize, uPlane.length);
        System.arraycopy(vPlane, 0, bytes, imageSize + uPlane.length, vPlane.length);
        return bytes;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    private byte[] packSemiPlanar() {
        int imageSize = width * height;
        byte[] bytes = new byte[(int)(imageSize * 1.5f)];
        System.arraycopy(yPlane, 0, bytes, 0, yPlane.length);
        int offset = imageSize;
        // U and V bytes are interleaved, U first, after the luma, giving width * height / 2 chroma
        // bytes.
        for (int i = 0; i < uPlane.length; ++i) {
            bytes[offset++] = uPlane[i];
            bytes[offset++] = vPlane[i];
        }
        return bytes;
    }
}
