/*
 * A vertical, centered loading indicator that inflates an icon and a label. It spins the icon with
 * an endlessly repeating one-second linear rotation and picks one of two looks from the
 * loadingStyle attribute. Callers start the spin with startRotation and stop it with stopRotation.
 * Detaching from the window also stops it, so the infinite animator does not keep running after
 * the view is removed. The measured size is fixed whatever the layout params say.
 */
package com.evnoto.uicomponents.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evnoto.uicomponents.R;
import com.jess.arms.utils.ArmsUtils;

/**
 * 加载中动画View
 */
public class LoadingAnimView extends LinearLayout {

    public ImageView iconView;
    public TextView textView;
    public ObjectAnimator rotateAnimator;

    public LoadingAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_loading_content, this, true);
        iconView = view.findViewById(R.id.iv_loading);
        textView = view.findViewById(R.id.tv_loading);
        // Animates the icon's rotation property from 0 to 360 degrees; each cycle ends where the
        // next begins, so the repeat shows no jump.
        rotateAnimator = ObjectAnimator.ofFloat(iconView, "rotation", 0f, 360f);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(1000);

        // 根据style参数不同，做不同的样式处理
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingAnimView, defStyleAttr, 0);
        try {
            // Defaults to 2 when unset, which takes the dark toast branch; only the value 1
            // selects the transparent look.
            setLoadingStyle(typedArray.getInt(R.styleable.LoadingAnimView_loadingStyle, 2));
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the superclass result with a fixed size, while the children keep the sizes that
        // super.onMeasure gave them.
        setMeasuredDimension(ArmsUtils.c(getContext(), 140f), ArmsUtils.c(getContext(), 86f));
    }

    /**
     * 开始转圈
     */
    public void startRotation() {
        if (rotateAnimator != null) {
            rotateAnimator.start();
        }
    }

    /**
     * 停止转圈
     */
    public void stopRotation() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    public void setLoadingText(String loading) {
        textView.setText(loading);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the infinite animation when the view leaves the window; nothing restarts it on
        // reattach, so startRotation has to be called again.
        stopRotation();
    }

    // 1：透明背景样式；其他值：深色Toast背景样式
    public void setLoadingStyle(int style) {
        // Icon and text color come from theme attributes here, so this look follows the current
        // theme.
        if (style == 1) {
            iconView.setImageResource(ArmsUtils.s(getContext(), R.attr.iconLoading));
            textView.setTextColor(ArmsUtils.q(getContext(), R.attr.textSecondaryColor));
            setBackgroundColor(Color.TRANSPARENT);
        } else {
            // Any value other than 1 uses a fixed dark icon, white text and the toast background
            // drawable, the same under every theme.
            iconView.setImageResource(R.drawable.ic_vector_loading_dark);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            setBackgroundResource(R.drawable.shape_toast_background);
        }
    }
}
