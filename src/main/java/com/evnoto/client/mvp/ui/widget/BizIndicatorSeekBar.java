/*
 * An IndicatorSeekBar that turns off automatic thumb adjustment and restyles itself for a long or
 * short position. applyStyle swaps the tick marks, the progress colour and the thumb as a set,
 * taken from up or down theme attributes. updateThumb and updateThumbState change only the thumb,
 * and both show a disabled thumb when leverage is zero or less.
 */
package com.evnoto.client.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.evnoto.R;
import com.warkiz.widget.OnSeekChangeListener;
import com.jess.arms.utils.ArmsUtils;
import com.warkiz.widget.IndicatorSeekBar;

public class BizIndicatorSeekBar extends IndicatorSeekBar {


    public BizIndicatorSeekBar(Context context, AttributeSet attrs) {
        // Passing 0 as defStyleAttr sends every inflation through one constructor, so the auto
        // thumb adjustment is always turned off.
        this(context, attrs, 0);
    }

    public BizIndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThumbAdjustAuto(false);
    }

    @Override
    public void setOnSeekChangeListener(@NonNull OnSeekChangeListener onChangeListener) {
        super.setOnSeekChangeListener(onChangeListener);
    }

    /**
     * Both tracking callbacks do nothing, so an instance can be registered where a listener is
     * needed but touch start and stop need no handling.
     */
    public static class EmptySeekChangeListener implements OnSeekChangeListener {

        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

        }

    }

    /**
     * 更新滑块样式
     *
     * @param isUp 是否是看多
     */
    public void applyStyle(boolean isUp) {
        // Each branch picks all three values, and they are then applied together.
        Drawable tickDrawable;
        int progressColor;
        Drawable thumbDrawable;
        if (isUp) {//看多
            tickDrawable = AppCompatResources.getDrawable(getContext(), ArmsUtils.s(getContext(), R.attr.upSeekBarTick));
            progressColor = ArmsUtils.q(getContext(), R.attr.upColor);
            thumbDrawable = AppCompatResources.getDrawable(getContext(), ArmsUtils.s(getContext(), R.attr.upSeekBarThumb));
        } else {//看空
            thumbDrawable = AppCompatResources.getDrawable(getContext(), ArmsUtils.s(getContext(), R.attr.downSeekBarThumb));
            tickDrawable = AppCompatResources.getDrawable(getContext(), ArmsUtils.s(getContext(), R.attr.downSeekBarTick));
            progressColor = ArmsUtils.q(getContext(), R.attr.downColor);
        }

        setTickMarksDrawable(tickDrawable);
        setmProgressTrackColor(progressColor);
        setThumbDrawable(thumbDrawable);
    }

    public void updateThumb(int leverage) {
        // With leverage 0 or -1 the disabled thumb is shown; with leverage 5 the fixed main thumb
        // drawable is shown, whatever the direction.
        if (leverage <= 0) {
            setThumbDrawable(AppCompatResources.getDrawable(getContext(), ArmsUtils.s(getContext(), R.attr.upSeekBarDisableThumb)));
        } else {
            setThumbDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.shape_seekbar_thumb_main));
        }
    }

    public void updateThumbState(int leverage, boolean isLong) {
        // Like updateThumb, but positive leverage picks the thumb by direction: leverage 10 with
        // isLong false gives downSeekBarThumb. The disabled thumb comes from the up attribute in
        // both directions.
        if (leverage <= 0) {
            setThumbDrawable(AppCompatResources.getDrawable(getContext(), ArmsUtils.s(getContext(), R.attr.upSeekBarDisableThumb)));
        } else if (isLong) {
            setThumbDrawable(AppCompatResources.getDrawable(getContext(), ArmsUtils.s(getContext(), R.attr.upSeekBarThumb)));
        } else {
            setThumbDrawable(AppCompatResources.getDrawable(getContext(), ArmsUtils.s(getContext(), R.attr.downSeekBarThumb)));
        }
    }
}
