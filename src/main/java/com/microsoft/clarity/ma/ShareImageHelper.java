package com.microsoft.clarity.ma;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Images for sharing: g() a screenshot of a screen, d() a view drawn into a bitmap; c()/b() an
 * image marked with the app's name (in a band added below it, or over its bottom); a() an image
 * with a view drawn over it; h() an image with rounded corners; e() a new file path for a shared
 * image, f() writes an image there.
 */
public final class ShareImageHelper {

    private static final String SHARE_DIR = "share";
    private static final float BAND_DP = 36f;
    private static final float TEXT_SP = 14f;

    private ShareImageHelper() {
    }

    /** The current content of the screen, or null when the screen has no laid-out window. */
    public static Bitmap g(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() <= 0 || decor.getHeight() <= 0) {
            return null;
        }
        return d(decor, decor.getWidth(), decor.getHeight());
    }

    /** The view drawn at the given size. */
    public static Bitmap d(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The image with the app's name: with extend a band is added below the image, otherwise the
     * name is written over the image's bottom.
     */
    public static Bitmap c(Context context, Bitmap source, boolean extend) {
        if (context == null || source == null) {
            return source;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int band = Math.round(BAND_DP * density);
        int height = extend ? source.getHeight() + band : source.getHeight();
        Bitmap result = Bitmap.createBitmap(source.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(source, 0f, 0f, null);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SP,
                context.getResources().getDisplayMetrics()));
        paint.setColor(extend ? Color.BLACK : Color.argb(160, 128, 128, 128));
        paint.setTextAlign(Paint.Align.CENTER);
        float baseline = height - band / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(appName(context), source.getWidth() / 2f, baseline, paint);
        return result;
    }

    /** Same as {@link #c} for a screen's snapshot. */
    public static Bitmap b(Activity activity, Bitmap source, boolean extend) {
        return c(activity, source, extend);
    }

    private static String appName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info == null ? null : context.getPackageManager().getApplicationLabel(info);
        return label == null ? context.getPackageName() : label.toString();
    }

    /**
     * The image with a view drawn over it: the view is laid out at the image's width; with
     * atBottom it is drawn at the image's bottom, otherwise at its top.
     */
    public static Bitmap a(Context context, Bitmap source, View overlay, boolean atBottom) {
        if (source == null || overlay == null) {
            return source;
        }
        int width = source.getWidth();
        overlay.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        overlay.layout(0, 0, overlay.getMeasuredWidth(), overlay.getMeasuredHeight());
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.save();
        canvas.translate(0f, atBottom ? source.getHeight() - overlay.getMeasuredHeight() : 0f);
        overlay.draw(canvas);
        canvas.restore();
        return result;
    }

    /** The image with its corners rounded by the given radii (pixels). */
    public static Bitmap h(Bitmap source, float radiusX, float radiusY) {
        if (source == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radiusX, radiusY, paint);
        return result;
    }

    /** A new file path (in the app's cache) for an image to share. */
    public static String e(Context context) {
        File dir = new File(context.getCacheDir(), SHARE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "share_" + System.currentTimeMillis() + ".png").getAbsolutePath();
    }

    /** Writes the image to the path as PNG; false when it could not be written. */
    public static boolean f(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
