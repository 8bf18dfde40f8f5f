/*
 * Shows a user row with a left icon and label, an optional second image, a text beside the label,
 * and a right text. All of them start with values taken from styled attributes. Later setters
 * change the left icon, the left text and the right text.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnoto.R;

public class UserSvgItem extends RelativeLayout {
    public ImageView leftIcon;
    public TextView leftText;
    public TextView rightText;


    public UserSvgItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserSvgItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.evnoto.client.R.styleable.UserSvgItem);
        // Attribute indices are 0 for the left icon, 1 for the second image, 2 for the left text,
        // 3 for the text beside it and 4 for the right text. The reading order here does not
        // follow the index order.
        Drawable leftSrc = ta.getDrawable(0);
        String leftText = ta.getString(2);
        Drawable leftSencondImg = ta.getDrawable(1);
        String leftTextRight = ta.getString(3);
        String rightText = ta.getString(4);
        ta.recycle();

        View view = LayoutInflater.from(context).inflate(R.layout.user_svg_item, this, true);
        leftIcon = view.findViewById(R.id.left_icon_iv);
        this.leftText = view.findViewById(R.id.left_text_tv);
        // Kept only as a local variable, so this text cannot be changed after construction.
        TextView leftTextRightTv = view.findViewById(R.id.right_icon_tv);
        ImageView leftSecondImg = view.findViewById(R.id.left_second_position_img);
        this.rightText = view.findViewById(R.id.right_text_tv);

        // The left icon and both main texts are set even when their attributes are absent. A null
        // value clears the drawable or empties the text.
        leftIcon.setImageDrawable(leftSrc);
        this.leftText.setText(leftText);

        // The second image and the text beside the label are applied only when present. Otherwise
        // the layout's own values stay.
        if (leftSencondImg != null) {
            leftSecondImg.setImageDrawable(leftSencondImg);
        }

        if (!TextUtils.isEmpty(leftTextRight)) {
            leftTextRightTv.setText(leftTextRight);
        }
        this.rightText.setText(rightText);

    }

    public ImageView getLeftImageVIew() {
        return leftIcon;
    }

    /**
     * resId must be a drawable resource id. The image is decoded on the calling thread.
     */
    public void setLeftIcon(int resId) {
        if (leftIcon != null) {
            leftIcon.setImageResource(resId);
        }
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }
}
