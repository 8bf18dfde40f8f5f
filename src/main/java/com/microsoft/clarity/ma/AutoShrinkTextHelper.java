package com.microsoft.clarity.ma;

import android.content.Context;
import android.widget.TextView;

/**
 * Shrinks a label that does not fit its view on one line: once the view is laid out, the text
 * size is lowered a pixel at a time until the text fits, but never below the given minimum.
 */
public final class AutoShrinkTextHelper {

    private AutoShrinkTextHelper() {
    }

    public static void a(Context context, TextView view, int minTextSizePx) {
        if (view == null) {
            return;
        }
        view.post(() -> com.microsoft.clarity.oi.KLineScreenHelper.c(view, view.getText(), view.getTextSize(), minTextSizePx));
    }
}
