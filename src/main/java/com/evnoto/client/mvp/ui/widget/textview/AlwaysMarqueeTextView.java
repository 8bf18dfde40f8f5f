/*
 * Keeps a marquee running by reporting focus at all times, and overrides the fading-edge setter so
 * that, whatever callers pass, horizontal fading edges stay off.
 */
package com.evnoto.client.mvp.ui.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class AlwaysMarqueeTextView extends AppCompatTextView {

    public AlwaysMarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 必须重写此方法，且总是返回true,以保持跑马灯始终在跑动
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    public void setHorizontalFadingEdgeEnabled(boolean horizontalFadingEdgeEnabled) {
        super.setHorizontalFadingEdgeEnabled(false);
    }
}
