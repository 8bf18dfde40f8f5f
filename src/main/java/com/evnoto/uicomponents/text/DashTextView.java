/*
 * A deprecated composite view that inflates a layout holding a FontTextView and a DashLineHView,
 * then sets both up from the DashTextView styleable attributes, which are read once in the
 * constructor. Text size, color, font, text, max lines and optional uniform auto-sizing go to the
 * text child. Line color, dash width, dash gap and stroke width go to the dashed line. Afterwards,
 * callers change the text, its size or the line's visibility through small setters that forward to
 * the children, which are also exposed as public fields.
 */
package com.evnoto.uicomponents.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.widget.DashLineHView;
import com.jess.arms.utils.ArmsUtils;

@Deprecated
public class DashTextView extends FrameLayout {
    public FontTextView contentView;
    public DashLineHView dashLineView;
    /**
     * Kept as a field so the minimum auto-size bound outlives the constructor; it is read with a
     * default even when the attribute is absent.
     */
    public float autoSizeMinTextSize;
    /**
     * True only when the layout sets android:autoSizeMinTextSize, and only this flag turns
     * auto-sizing on, so setting the max bound alone has no effect.
     */
    public boolean hasAutoSizeMin;

    public DashTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashTextView);
        float textSize = typedArray.getDimensionPixelOffset(R.styleable.DashTextView_dtvTextSize, context.getResources().getDimensionPixelOffset(R.dimen.text_level_3));
        int textColor = typedArray.getColor(R.styleable.DashTextView_dtvTextColor, ArmsUtils.q(context, R.attr.textSecondaryColor));
        int dashLineColor = typedArray.getColor(R.styleable.DashTextView_dtvDashLineColor, ArmsUtils.q(context, R.attr.primary));
        int dashWidth = typedArray.getDimensionPixelOffset(R.styleable.DashTextView_dtvDashWidth, ArmsUtils.c(context, 4f));
        int dashGap = typedArray.getDimensionPixelOffset(R.styleable.DashTextView_dtvDashGap, ArmsUtils.c(context, 3f));
        int strokeWidth = typedArray.getDimensionPixelOffset(R.styleable.DashTextView_dtvDashStrokeWidth, ArmsUtils.c(context, 1f));
        int fontStyle = typedArray.getInt(R.styleable.DashTextView_kcexFont, 0);
        // -1 marks maxLines as unset, so the text child keeps whatever its own layout declares.
        int attrMaxLines = typedArray.getInt(R.styleable.DashTextView_android_maxLines, -1);
        float autoSizeMaxTextSize = typedArray.getDimension(R.styleable.DashTextView_android_autoSizeMaxTextSize, ArmsUtils.c(context, 16f));
        autoSizeMinTextSize = typedArray.getDimension(R.styleable.DashTextView_android_autoSizeMinTextSize, ArmsUtils.c(context, 10f));
        hasAutoSizeMin = typedArray.hasValue(R.styleable.DashTextView_android_autoSizeMinTextSize);
        String text = typedArray.getString(R.styleable.DashTextView_android_text);
        // Every value is copied out before recycle, because the TypedArray must not be read after
        // it is recycled.
        typedArray.recycle();
        // attachToRoot is true, so the inflated children become direct children of this
        // FrameLayout and the call returns this view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dash_text_view, this, true);
        dashLineView = view.findViewById(R.id.dash_line_view);
        contentView = view.findViewById(R.id.tv_content);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        contentView.setTextColor(textColor);
        contentView.setTypeface(fontStyle);
        contentView.setText(text);
        if (attrMaxLines != -1) {
            contentView.setMaxLines(attrMaxLines);
        }
        if (hasAutoSizeMin) {
            // Both bounds are truncated to whole pixels and use a 1 px step; for example, min 30.6
            // and max 48.0 let the text shrink through 30, 31 and on up to 48 px.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(contentView, (int) autoSizeMinTextSize, (int) autoSizeMaxTextSize, 1, TypedValue.COMPLEX_UNIT_PX);
        }
        dashLineView.setLineColor(dashLineColor);
        dashLineView.setDashWidth(dashWidth);
        dashLineView.setDashGap(dashGap);
        dashLineView.setStrokeWidth(strokeWidth);
        // The line's setters only update its Paint, so a redraw is requested explicitly here.
        dashLineView.invalidate();
    }

    /**
     * unit is a TypedValue complex unit such as COMPLEX_UNIT_PX or COMPLEX_UNIT_SP, applied to the
     * inner text view only.
     */
    public void setContentTextSize(int unit, float size) {
        contentView.setTextSize(unit, size);
    }

    public void setDashLineViewVisible(int visibility) {
        dashLineView.setVisibility(visibility);
    }

    public void setText(CharSequence text) {
        contentView.setText(text);
    }
}
