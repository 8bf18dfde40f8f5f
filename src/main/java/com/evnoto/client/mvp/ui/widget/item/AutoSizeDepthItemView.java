/*
 * Depth row that shows two texts, a colored point and a DepthProgressBar. It is styled from XML
 * attributes and can be restyled by the setters. Wherever text1's color changes, the point
 * drawable is recolored to match. setData shows "--" placeholders for sides without data and
 * enables the row only when either side has data.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.view.DepthProgressBar;
import com.microsoft.clarity.ma.TextHelper;
import com.jess.arms.utils.ArmsUtils;

/**
 * 深度条目View
 */
public class AutoSizeDepthItemView extends ConstraintLayout {

    public View rootView;
    //显示文字
    public TextView text1Tv;

    //显示文字
    public TextView text2Tv;
    //深度条View
    public DepthProgressBar progressView;
    //绘制点
    public ImageView pointIv;


    public AutoSizeDepthItemView(Context context) {
        this(context, null);
    }

    public AutoSizeDepthItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeDepthItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, com.evnoto.client.R.styleable.AutoSizeDepthItem);//所有的属性
        // Index 3 is the text1 color, which falls back to ArmsUtils.q with the primary attribute.
        // Index 6, the text2 color, falls back to that text1 color.
        int defaultTextColor = mTypedArray.getColor(3, ArmsUtils.q(context, R.attr.primary));
        int text2Color = mTypedArray.getColor(6, defaultTextColor);
        int depthColor = mTypedArray.getColor(0, ContextCompat.getColor(context, R.color.buy_depth_green));
        // Index 1 holds the direction, read as an int with default 2 and passed straight to the
        // progress bar.
        int direction = mTypedArray.getColor(1, 2);
        // Index 2 is optional; when it is absent, the background from the inflated layout is kept.
        Drawable bgSelectDrawable = mTypedArray.getDrawable(2);
        int text1PaddingStart = mTypedArray.getDimensionPixelOffset(4, 0);
        int text2PaddingEnd = mTypedArray.getDimensionPixelOffset(5, 0);
        // All seven attributes are read before recycling.
        mTypedArray.recycle();
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_auto_size_depth_item, this, true);

        text1Tv = rootView.findViewById(R.id.text1);
        text2Tv = rootView.findViewById(R.id.text2);
        pointIv = rootView.findViewById(R.id.iv_point);
        progressView = rootView.findViewById(R.id.progress_view);

        // The point drawable is given the same color; it must be a GradientDrawable or the cast
        // fails.
        text1Tv.setTextColor(defaultTextColor);
        text2Tv.setTextColor(text2Color);
        // setPadding takes left and right, so these paddings stay on the left and right sides
        // whatever the layout direction.
        text1Tv.setPadding(text1PaddingStart, 0, 0, 0);
        text2Tv.setPadding(0, 0, text2PaddingEnd, 0);
        progressView.setDepthBackgroundColor(depthColor);
        progressView.setDirection(direction);
        ((GradientDrawable) pointIv.getDrawable()).setColor(defaultTextColor);
        if (bgSelectDrawable != null) {
            rootView.setBackground(bgSelectDrawable);
        }
    }

    /**
     * text1控件的画笔，用于测量文字
     */
    public TextPaint getTextPaint() {
        return text1Tv.getPaint();
    }

    /**
     * Also recolors the point so that it keeps matching text1.
     */
    public void setText1(int color) {
        text1Tv.setTextColor(color);
        ((GradientDrawable) pointIv.getDrawable()).setColor(color);
    }

    public void setText2(int color) {
        text2Tv.setTextColor(color);
    }

    public void setDepthBackgroundColor(int color) {
        progressView.setDepthBackgroundColor(color);
    }

    /**
     * Takes a drawable resource id and replaces any background that was set from attributes.
     */
    public void setDepthItemBgSelectColor(int drawable) {
        rootView.setBackgroundResource(drawable);

    }

    /**
     * Sets both text colors in one call; the point follows textColor.
     */
    public void setTextColors(int textColor, int text2Color) {
        text1Tv.setTextColor(textColor);
        text2Tv.setTextColor(text2Color);
        ((GradientDrawable) pointIv.getDrawable()).setColor(textColor);
    }

    public void setDepthStyle(int depthColor, int direction, int bgRes) {
        progressView.setDepthBackgroundColor(depthColor);
        progressView.setDirection(direction);
        rootView.setBackgroundResource(bgRes);
    }

    /**
     * A side for which TextHelper.J is true shows "--". The row is disabled only when both sides
     * take that path. Example: text1 "12.5" with text2 flagged shows "12.5" and "--", and the row
     * stays enabled.
     */
    public void setData(String text1, String text2, int progress, boolean isCanChangeColor) {
        boolean noData = TextHelper.J(text1);
        boolean noData2 = TextHelper.J(text2);
        setEnabled(!noData || !noData2);  //没数据时不能点击
        text1 = noData ? "--" : text1;
        text2 = noData2 ? "--" : text2;

        // setText runs only when the shown text differs, so repeated updates with the same values
        // leave the TextViews untouched.
        if (!text1.equals(text1Tv.getText())) {
            text1Tv.setText(text1);
        }
        if (!text2.equals(text2Tv.getText())) {
            text2Tv.setText(text2);
        }
        // The point appears only when isCanChangeColor is true; the progress value is passed
        // through unchanged.
        pointIv.setVisibility(isCanChangeColor ? View.VISIBLE : View.GONE);
        progressView.setProgress(progress);
    }

    /**
     * textSize is in pixels, matching getTextSize. Only text1's size is compared, but both texts
     * are set together.
     */
    public void setTextSize(float textSize) {
        // Differences under one pixel are ignored: a current size of 36.4 and a new size of 36.9
        // differ by 0.5, so nothing changes.
        if (Math.abs(text1Tv.getTextSize() - textSize) < 1f) {
            return;
        }
        text1Tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        text2Tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
