package com.microsoft.clarity.ma;

import android.content.Context;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Shrinks a label that does not fit its view on one line: once the view is laid out, the text
 * size is lowered a pixel at a time until the text fits, but never below the given minimum.
 */
public final class i5 {

    private i5() {
    }

    public static void a(Context context, TextView view, int minTextSizePx) {
        if (view == null) {
            return;
        }
        view.post(() -> fit(view, minTextSizePx));
    }

    private static void fit(TextView view, int minTextSizePx) {
        int available = view.getWidth() - view.getCompoundPaddingLeft() - view.getCompoundPaddingRight();
        CharSequence text = view.getText();
        if (available <= 0 || text == null || text.length() == 0) {
            return;
        }
        TextPaint paint = new TextPaint(view.getPaint());
        float size = view.getTextSize();
        while (size > minTextSizePx && paint.measureText(text, 0, text.length()) > available) {
            size = Math.max(minTextSizePx, size - 1f);
            paint.setTextSize(size);
        }
        if (size != view.getTextSize()) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
