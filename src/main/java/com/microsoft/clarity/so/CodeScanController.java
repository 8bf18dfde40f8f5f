/*
 * Drives a camera preview and a background decode loop that pass work back and forth between the
 * main thread and one HandlerThread. The camera opens only once both k has run and the surface
 * exists, in whichever order these happen. Each frame is requested as a one-shot callback and
 * copied to the decode thread, which rotates and crops it, decodes it, and posts the result back
 * to the main thread. There the result is either reported or the next frame is requested, so at
 * most one frame is in flight. The flags resumed, found and decoding are shared between the two
 * threads.
 */
package com.microsoft.clarity.so;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Code scanner of the scan screen: shows the camera preview on the SurfaceView, decodes the part
 * of each preview frame that lies under the crop view with zxing, moves the scan line over the
 * crop view, and reports the first code found to the callback. k starts (onResume), j stops
 * (onPause), i releases (onDestroy); l decodes a picture chosen by the user, scaled down so its
 * longer side stays near twice maxImageSize.
 */
public class CodeScanController implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final Activity activity;
    private final SurfaceView preview;
    private final View container;
    private final View cropView;
    private final ImageView scanLine;
    private final int maxImageSize;
    private final CodeScanCallback callback;
    /**
     * Only touched on the decode thread: every decode call runs inside a task posted to
     * decodeHandler, so the calls are serialized.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private Camera camera;
    private boolean hasSurface;
    private boolean resumed;
    /**
     * True from the moment a frame is handed off until its result is handled on the main thread;
     * while it is set, requestFrame asks for no new frame.
     */
    private volatile boolean decoding;
    /**
     * Set once a code is reported, which stops the frame loop; k clears it for a new scan.
     */
    private volatile boolean found;

    public CodeScanController(Activity activity, SurfaceView preview, View container, View cropView, ImageView scanLine,
             int maxImageSize, CodeScanCallback callback) {
        this.activity = activity;
        this.preview = preview;
        this.container = container;
        this.cropView = cropView;
        this.scanLine = scanLine;
        this.maxImageSize = maxImageSize;
        this.callback = callback;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.CODE_128, BarcodeFormat.EAN_13));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // TRY_HARDER trades speed for a more thorough search in each frame.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
        // Started once here and stopped only by i; both the picture and the frame decodes queue on
        // this thread.
        decodeThread = new HandlerThread("scan-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        preview.getHolder().addCallback(this);
    }

    /** Starts the preview and the scan line; the camera opens once the surface exists. */
    public void k() {
        resumed = true;
        found = false;
        startScanLine();
        // If the surface does not exist yet, surfaceCreated opens the camera later because resumed
        // is now true.
        if (hasSurface) {
            openCamera(preview.getHolder());
        }
    }

    /** Stops the preview, releases the camera and stops the scan line. */
    public void j() {
        resumed = false;
        closeCamera();
        if (scanLine != null) {
            scanLine.clearAnimation();
        }
    }

    /** Releases everything; the scanner cannot be used afterwards. */
    public void i() {
        j();
        // After i, decodeHandler is null, so l and onPreviewFrame return at once.
        preview.getHolder().removeCallback(this);
        if (decodeThread != null) {
            decodeThread.quitSafely();
            decodeThread = null;
            decodeHandler = null;
        }
    }

    /** Decodes a code from a picture; errorMessage is reported when none is found. */
    public void l(Context context, Uri uri, String errorMessage) {
        // Read into a local because i may null the field on the main thread.
        Handler handler = decodeHandler;
        if (handler == null) {
            return;
        }
        handler.post(() -> {
            Result result = null;
            try {
                Bitmap bitmap = loadBitmap(context, uri, maxImageSize * 2);
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int[] pixels = new int[width * height];
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    // The pixel array is all the decoder needs, so the bitmap's memory is freed
                    // right away.
                    bitmap.recycle();
                    result = decode(new RGBLuminanceSource(width, height, pixels));
                }
            } catch (Exception ignored) {
                // Any failure, such as an unreadable uri, falls through to the errorMessage
                // report, the same as a picture without a code.
                result = null;
            }
            Result decoded = result;
            mainHandler.post(() -> {
                if (decoded != null) {
                    callback.b(decoded, new Bundle());
                } else {
                    callback.a(new Exception(errorMessage));
                }
            });
        });
    }

    private static Bitmap loadBitmap(Context context, Uri uri, int maxSide) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // This first pass reads only the size, allocating no pixels.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        // The sample doubles until the longer side fits. Example: 4000x3000 with maxSide 1600
        // gives 4000 > 1600, then 2000 > 1600, then 1000, so the sample is 4 and the bitmap is
        // about 1000x750. A maxSide of 0 or less keeps the full size.
        while (maxSide > 0 && Math.max(bounds.outWidth, bounds.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // The first stream was consumed by the bounds pass, so the picture is opened again.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private Result decode(LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            // Runs after success and failure alike, so no state carries over into the next decode.
            reader.reset();
        }
    }

    private void startScanLine() {
        if (scanLine == null || cropView == null) {
            return;
        }
        // Posted, so resumed is checked again inside: j may run before the task does.
        cropView.post(() -> {
            if (!resumed) {
                return;
            }
            // The line moves down 90% of its parent's height in 2500 ms, then restarts at the top,
            // for as long as the animation lives.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.9f);
            animation.setDuration(2500);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.RESTART);
            animation.setInterpolator(new LinearInterpolator());
            scanLine.startAnimation(animation);
        });
    }

    private void openCamera(SurfaceHolder holder) {
        // Prevents a second open, and keeps a surface created while paused from opening the
        // camera.
        if (camera != null || !resumed) {
            return;
        }
        try {
            // Camera.open() gives the first back-facing camera, or null when the device has none.
            camera = Camera.open();
            if (camera == null) {
                throw new IllegalStateException("no back camera");
            }
            if (isPortrait()) {
                // The sensor is landscape, so the portrait display is turned 90 degrees; frames
                // still arrive landscape and are rotated in onPreviewFrame.
                camera.setDisplayOrientation(90);
            }
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Starts the frame loop with its first request.
            requestFrame();
        } catch (Exception e) {
            // Releases a camera that opened but failed later in setup.
            closeCamera();
            callback.a(new Exception("相机打开失败: " + e.getMessage(), e));
        }
    }

    private void closeCamera() {
        Camera current = camera;
        // Cleared first, so requestFrame and openCamera see no camera even while the release is
        // under way.
        camera = null;
        if (current != null) {
            try {
                current.setPreviewCallback(null);
                current.stopPreview();
            } catch (RuntimeException ignored) {
                // the camera may already be gone
            }
            // Outside the try, so the camera is released even when stopping the preview throws.
            current.release();
        }
        // Lets the next open request frames even if a decode was still in flight.
        decoding = false;
    }

    private void requestFrame() {
        if (camera != null && resumed && !found && !decoding) {
            // Delivers one frame; the next is asked for only after this one's result is handled on
            // the main thread.
            camera.setOneShotPreviewCallback(this);
        }
    }

    private boolean isPortrait() {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        Handler handler = decodeHandler;
        if (data == null || cam == null || handler == null || found) {
            return;
        }
        Camera.Size size;
        try {
            // Fails once the camera is released; the frame is then dropped.
            size = cam.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        int frameWidth = size.width;
        int frameHeight = size.height;
        boolean portrait = isPortrait();
        // Set before posting, so no new frame is requested while this one waits or decodes.
        decoding = true;
        handler.post(() -> {
            byte[] frame = data;
            int width = frameWidth;
            int height = frameHeight;
            if (portrait) {
                // The camera delivers landscape frames; the luminance plane is turned upright.
                byte[] rotated = new byte[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // Only the luminance plane is copied, rotated 90 degrees clockwise. With
                        // width 4 and height 2, pixel (x=0, y=0) goes to index 1 and pixel (x=0,
                        // y=1) to index 0, so each new row is height bytes long.
                        rotated[x * height + height - y - 1] = frame[x + y * width];
                    }
                }
                frame = rotated;
                width = frameHeight;
                height = frameWidth;
            }
            // Computed in the rotated frame's coordinates, since width and height are already
            // swapped.
            Rect crop = cropRect(width, height);
            Result result = null;
            try {
                result = decode(new PlanarYUVLuminanceSource(frame, width, height, crop.left, crop.top,
                        crop.width(), crop.height(), false));
            } catch (IllegalArgumentException ignored) {
                result = null;
            }
            Result decoded = result;
            mainHandler.post(() -> {
                decoding = false;
                // Checked again on the main thread, since a pause or another result may have come
                // in meanwhile.
                if (decoded != null && !found && resumed) {
                    found = true;
                    callback.b(decoded, new Bundle());
                } else {
                    // With no code, this asks for the next frame; after a pause or a close it does
                    // nothing and the loop ends.
                    requestFrame();
                }
            });
        });
    }

    /** The crop view's area on the preview, in frame coordinates; the whole frame without one. */
    private Rect cropRect(int frameWidth, int frameHeight) {
        int viewWidth = preview.getWidth();
        int viewHeight = preview.getHeight();
        // Until layout gives the views a size, the whole frame is decoded.
        if (cropView == null || viewWidth <= 0 || viewHeight <= 0 || cropView.getWidth() <= 0) {
            return new Rect(0, 0, frameWidth, frameHeight);
        }
        int[] previewPos = new int[2];
        int[] cropPos = new int[2];
        preview.getLocationInWindow(previewPos);
        cropView.getLocationInWindow(cropPos);
        // Maps view pixels to frame pixels. Example: a 1080x1920 frame in a 540x960 view scales by
        // 2, so a 400x400 crop at offset (70, 200) becomes the rectangle (140, 400, 940, 1200).
        float scaleX = frameWidth / (float) viewWidth;
        float scaleY = frameHeight / (float) viewHeight;
        int left = Math.max(0, (int) ((cropPos[0] - previewPos[0]) * scaleX));
        int top = Math.max(0, (int) ((cropPos[1] - previewPos[1]) * scaleY));
        int right = Math.min(frameWidth, left + (int) (cropView.getWidth() * scaleX));
        int bottom = Math.min(frameHeight, top + (int) (cropView.getHeight() * scaleY));
        // A crop lying outside the frame leaves an empty rectangle, so the whole frame is used
        // instead.
        if (right <= left || bottom <= top) {
            return new Rect(0, 0, frameWidth, frameHeight);
        }
        return new Rect(left, top, right, bottom);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Remembered so that a later k can open the camera.
        hasSurface = true;
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        // The camera must stop drawing to a surface that is going away.
        closeCamera();
    }
}
