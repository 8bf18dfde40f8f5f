/*
 * A checkable tab with a title, an optional "more" icon and an indicator bar whose top margin is
 * set from an attribute. setChecked stores the state and recolours the title and indicator through
 * updateCheckedState. toggle does nothing, so the state changes only through setChecked.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.evnoto.R;
import com.evnoto.client.R$styleable;
import com.jess.arms.utils.ArmsUtils;

/**
 * K线 tab
 */
public class KLineTab extends RelativeLayout implements Checkable {

    public boolean checked = false;

    public TextView titleText;
    public ImageView moreIcon;
    public View indicator;

    public int textColorUnchecked;
    public int textColorChecked;
    public int indicatorColorChecked;

    public KLineTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KLineTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default for all three colour attributes when they are not set in XML.
        int defaultTextColor = ContextCompat.getColor(context, R.color.default_black);
        // Attributes are read by index in the styleable's declared order; reordering them changes
        // which value each read gets.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.KLineTab);
        boolean isMoreMode = typedArray.getBoolean(7, false);
        // The size is read in pixels and later applied with COMPLEX_UNIT_PX, so it is not scaled a
        // second time.
        int textSize = typedArray.getDimensionPixelOffset(6, context.getResources().getDimensionPixelOffset(R.dimen.text_level_4));
        int indicatorMargin = typedArray.getDimensionPixelOffset(1, ArmsUtils.c(context, 5.0F));
        String text = typedArray.getString(3);
        textColorUnchecked = typedArray.getColor(4, defaultTextColor);
        textColorChecked = typedArray.getColor(2, defaultTextColor);

        indicatorColorChecked = typedArray.getColor(0, defaultTextColor);
        boolean isSingleLine = typedArray.getBoolean(5, false);
        typedArray.recycle();

        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_k_line_tab, this, true);
        titleText = (TextView) rootView.findViewById(R.id.text);
        moreIcon = (ImageView) rootView.findViewById(R.id.iv_view_more);
        indicator = rootView.findViewById(R.id.indicator);
        //indicator 需要动态设置上下间距
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) indicator.getLayoutParams();
        lp.topMargin = indicatorMargin;
        indicator.setLayoutParams(lp);

        titleText.setSingleLine(isSingleLine);
        // Truncation at the end is set whether or not single-line mode is on.
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setText(text);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        moreIcon.setVisibility(isMoreMode ? VISIBLE : GONE);
        // mutate keeps the tint from reaching other users of the same drawable. The icon keeps the
        // unchecked colour in both states, because only this line tints it.
        moreIcon.getDrawable().mutate().setTint(textColorUnchecked);
        // Applies the initial unchecked look, since checked starts false.
        updateCheckedState();

        setGravity(Gravity.CENTER);
    }

    public final void updateCheckedState() {
        if (isChecked()) {
            titleText.setTextColor(textColorChecked);
            indicator.setBackgroundColor(indicatorColorChecked);
        } else {
            titleText.setTextColor(textColorUnchecked);
            // When unchecked the indicator turns transparent instead of being hidden, so it still
            // takes up space and the title does not shift.
            indicator.setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        updateCheckedState();
    }

    @Override
    public void toggle() {
        // Empty method
    }

    public void setTabText(String text) {
        titleText.setText(text);
    }

    /**
     * This colour lasts only until the next setChecked, which recolours the title.
     */
    public void setTabTextColor(int color) {
        titleText.setTextColor(color);
    }
}
