package com.microsoft.clarity.cl;

import android.graphics.Bitmap;

import com.squareup.gifencoder.FloydSteinbergDitherer;
import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;
import com.squareup.gifencoder.MedianCutQuantizer;
import com.squareup.gifencoder.NearestColorDitherer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Animated GIF encoder (replacement for the app's bundled encoder, written from its caller):
 * {@link #j(int)} repeat count, {@link #i(int)} quality, {@link #k(OutputStream)} start,
 * {@link #g(int)} delay of the next frames in ms, {@link #a(Bitmap)} add a frame, {@link #e()} finish.
 * The frames are quantized and LZW-compressed by com.squareup:gifencoder.
 */
public class a {

    private int repeat = -1;
    private int quality = 10;
    private int delayMs;
    private OutputStream out;
    private GifEncoder encoder;
    private boolean started;

    /** Sets how often the animation repeats: 0 loops forever, -1 plays once. */
    public void j(int iter) {
        if (iter >= 0) {
            repeat = iter;
        }
    }

    /** Sets the quality (1 is the best); values below 1 are taken as 1. */
    public void i(int quality) {
        this.quality = quality < 1 ? 1 : quality;
    }

    /** Sets the delay of the frames added next, in milliseconds. */
    public void g(int ms) {
        delayMs = ms;
    }

    /** Starts writing a GIF to the stream; the header follows with the first frame. */
    public boolean k(OutputStream os) {
        if (os == null) {
            return false;
        }
        out = os;
        encoder = null;
        started = true;
        return true;
    }

    /** Adds a frame; the first frame fixes the size of the image. */
    public boolean a(Bitmap im) {
        if (im == null || !started) {
            return false;
        }
        try {
            int w = im.getWidth();
            int h = im.getHeight();
            if (encoder == null) {
                // 0 loops forever; when no repeat count was set the count 1 is written.
                encoder = new GifEncoder(out, w, h, repeat < 0 ? 1 : repeat);
            }
            int[] pixels = new int[w * h];
            im.getPixels(pixels, 0, w, 0, 0, w, h);
            for (int p = 0; p < pixels.length; p++) {
                pixels[p] &= 0xFFFFFF;
            }
            ImageOptions options = new ImageOptions()
                    .setColorQuantizer(MedianCutQuantizer.INSTANCE)
                    .setDitherer(quality <= 10 ? FloydSteinbergDitherer.INSTANCE : NearestColorDitherer.INSTANCE)
                    .setDelay(delayMs, TimeUnit.MILLISECONDS);
            encoder.addImage(pixels, w, options);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes the trailer and flushes the stream; the stream is not closed. */
    public boolean e() {
        if (!started) {
            return false;
        }
        started = false;
        boolean ok = true;
        try {
            if (encoder != null) {
                encoder.finishEncoding();
            }
            out.flush();
        } catch (IOException e) {
            ok = false;
        }
        encoder = null;
        out = null;
        return ok;
    }
}
