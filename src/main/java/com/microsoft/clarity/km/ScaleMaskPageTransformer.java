package com.microsoft.clarity.km;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transformer of a card pager: the page in the middle keeps its size, and a page shrinks
 * towards minScale as it moves one page away; its mask view (by id) fades in at the same rate,
 * so side pages look dimmed.
 */
public class ScaleMaskPageTransformer implements ViewPager2.PageTransformer {

    private final float minScale;
    @IdRes
    private final int maskViewId;

    public ScaleMaskPageTransformer(float minScale, @IdRes int maskViewId) {
        this.minScale = minScale;
        this.maskViewId = maskViewId;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - minScale) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        View mask = page.findViewById(maskViewId);
        if (mask != null) {
            mask.setAlpha(distance);
        }
    }
}
