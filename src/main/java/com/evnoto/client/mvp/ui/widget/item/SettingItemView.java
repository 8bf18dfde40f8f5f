/*
 * Builds a settings row by inflating its layout into itself, then sizes the left and right texts
 * from two styled attributes. If an attribute is absent, the size falls back to a dimension
 * resource. After construction, callers change the row through the text setters and the
 * right-image tint.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

import com.evnoto.R;

public class SettingItemView extends FrameLayout {

    public AppCompatImageView rightImg;
    public TextView rightText;
    public TextView leftText;
    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.evnoto.client.R.styleable.SettingItemView);
        // Attribute index 0 is the left size and index 1 the right size. Both are read as whole
        // pixel offsets and then widened to float.
        float leftSize = ta.getDimensionPixelOffset(0, context.getResources().getDimensionPixelOffset(R.dimen.text_level_3));
        float rightSize = ta.getDimensionPixelOffset(1, context.getResources().getDimensionPixelOffset(R.dimen.text_level_4));
        // Both sizes are already copied out, so the array can be recycled before the views are
        // inflated.
        ta.recycle();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_setting_item, this, true);
        rightText = view.findViewById(R.id.txt_right);
        leftText = view.findViewById(R.id.txt_left);
        // The unit is COMPLEX_UNIT_PX because the values are already in pixels. The default unit
        // is sp, which would scale them a second time.
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize);
        rightImg = view.findViewById(R.id.img_right);
    }


    public void setLeftText(String s) {
        leftText.setText(s);
    }


    public void setRightImgColor(@ColorInt int color) {
        // The image must already hold a drawable. mutate() gives this view its own drawable state,
        // so the tint does not spread to other views that share the same drawable.
        rightImg.getDrawable().mutate().setTint(color);
    }


    public void setRightText(String s) {
        rightText.setText(s);
    }
}
