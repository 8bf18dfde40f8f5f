/*
 * A row with a left label, a dot view, right-hand text and an optional icon glyph, all set up from
 * XML attributes. The icon view is hidden when no icon string is given, and its colour and size
 * attributes then have no effect. After construction, only the two texts and the dot can be
 * changed.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.evnoto.R;
import com.evnoto.client.R$styleable;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.jess.arms.utils.ArmsUtils;

public class PayItem extends RelativeLayout {

    public TextView leftText;
    public View newsDot;
    public AppCompatTextView rightText;
    public KcexIconTextView rightIcon;

    public PayItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index in the styleable's declared order; reordering them changes
        // which value each read gets.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.PayItem);
        String leftTextString = typedArray.getString(0);

        int leftTextColor = typedArray.getColor(1, ArmsUtils.q(context, R.attr.textPrimaryColor));
        // Sizes are read in pixels and applied with COMPLEX_UNIT_PX, so they are not scaled again.
        int leftTextSize = typedArray.getDimensionPixelOffset(2, context.getResources().getDimensionPixelOffset(R.dimen.text_level_3));

        String rightTextString = typedArray.getString(7);
        int rightTextColor = typedArray.getColor(8, ArmsUtils.q(context, R.attr.textSecondaryColor));

        String rightIconString = typedArray.getString(4);
        int rightIconSize = typedArray.getDimensionPixelOffset(6, context.getResources().getDimensionPixelOffset(R.dimen.text_level_3));
        int rightIconColor = typedArray.getColor(5, ArmsUtils.q(context, R.attr.textTertiaryColor));

        // Recycled after every read; the array must not be used after this.
        typedArray.recycle();

        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_pay_item, this, true);

        leftText = (TextView) rootView.findViewById(R.id.left_text_tv);
        newsDot = rootView.findViewById(R.id.v_news_dot);
        rightText = (AppCompatTextView) rootView.findViewById(R.id.right_text_tv);
        rightIcon = (KcexIconTextView) rootView.findViewById(R.id.right_icon_tv);

        leftText.setText(leftTextString);
        leftText.setTextColor(leftTextColor);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);

        rightText.setText(rightTextString);
        rightText.setTextColor(rightTextColor);

        // A missing or empty icon string hides the icon, so its colour and size attributes are
        // never applied.
        if (TextUtils.isEmpty(rightIconString)) {
            rightIcon.setVisibility(GONE);
        } else {
            rightIcon.setVisibility(VISIBLE);
            rightIcon.setText(rightIconString);
            rightIcon.setTextColor(rightIconColor);
            rightIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightIconSize);
        }
    }

    public void setDotVisible(int visible) {
        // The argument and the dot view are passed straight to ArmsUtils.C.
        ArmsUtils.C(newsDot, visible);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }
}
