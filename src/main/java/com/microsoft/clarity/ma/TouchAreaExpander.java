package com.microsoft.clarity.ma;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Widens the touch area of a small view beyond its bounds, through a {@link TouchDelegate} set on
 * its parent once the view is laid out.
 */
public final class TouchAreaExpander {

    private TouchAreaExpander() {
    }

    /** Widens the touch area by {@code extra} px on every side. */
    public static void b(View view, int extra) {
        c(view, extra, extra, extra, extra);
    }

    /** Widens the touch area by the given px on each side. */
    public static void c(View view, int left, int top, int right, int bottom) {
        if (view == null || !(view.getParent() instanceof View)) {
            return;
        }
        View parent = (View) view.getParent();
        parent.post(() -> {
            Rect bounds = new Rect();
            view.getHitRect(bounds);
            bounds.left -= left;
            bounds.top -= top;
            bounds.right += right;
            bounds.bottom += bottom;
            parent.setTouchDelegate(new TouchDelegate(bounds, view));
        });
    }
}
