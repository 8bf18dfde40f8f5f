package com.microsoft.clarity.ma;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes as black-on-white bitmaps: a() at the default size with the standard quiet zone,
 * b() at the default size with the given margin (in modules), c() at the given size and margin.
 * Returns null when the text can't be encoded.
 */
public final class QrCodeBitmapEncoder {

    private static final int DEFAULT_SIZE = 400;
    private static final int DEFAULT_MARGIN = 4;

    private QrCodeBitmapEncoder() {
    }

    public static Bitmap a(String content) {
        return c(content, DEFAULT_SIZE, DEFAULT_MARGIN);
    }

    public static Bitmap b(String content, int margin) {
        return c(content, DEFAULT_SIZE, margin);
    }

    public static Bitmap c(String content, int size, int margin) {
        if (content == null || content.isEmpty() || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
