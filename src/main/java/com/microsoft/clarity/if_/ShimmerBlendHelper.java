package com.microsoft.clarity.if_;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

/**
 * Blending of a shimmer over the content below it: the shimmer layout is drawn into its own
 * layer that is composed with the given mode, so the highlight tints the content instead of
 * covering it.
 */
public final class ShimmerBlendHelper {

    private ShimmerBlendHelper() {
    }

    public static void a(View shimmerLayout, PorterDuff.Mode mode) {
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(mode));
        shimmerLayout.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /** The default blending of the app's highlight shimmers (overlay). */
    public static void b(View shimmerLayout) {
        a(shimmerLayout, PorterDuff.Mode.OVERLAY);
    }
}
