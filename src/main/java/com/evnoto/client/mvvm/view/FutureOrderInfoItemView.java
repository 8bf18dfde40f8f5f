/*
 * A row with a title and a value, each shown in one of two forms: plain text views or
 * NumericalTextView number views. The form is chosen by numberTitleMode and numberValueMode. The
 * constructor reads the starting modes, dash-line visibility and title size from XML attributes,
 * inflates the layout into this view and applies the matching visibility. Each text, color and
 * size setter writes only to the view of the current mode. Clicks on the value in either form go
 * to the single ValueClickListener.
 */
package com.evnoto.client.mvvm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnoto.R;
import com.evnoto.client.R$styleable;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.DashLineHView;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.jess.arms.utils.ArmsUtils;

public class FutureOrderInfoItemView extends ConstraintLayout {

    public final FontTextView titleView;
    public final UnderlineTextView valueView;
    public final NumericalTextView numberValueView;
    public final DashLineHView numberUnderlineView;
    public final NumericalTextView numberTitleView;
    public final ImageView titleRightIconView;
    /**
     * Both modes decide which child view each setter targets, so change them through
     * setUseNumberTitle and setUserNumberValue, which also refresh visibility.
     */
    public boolean numberValueMode;
    public boolean numberTitleMode;

    /**
     * Read at click time, so it may be set or replaced after construction. While null, value
     * clicks do nothing.
     */
    public ValueClickListener valueClickListener;

    public FutureOrderInfoItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FutureOrderInfoItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index, which must match the order in the FutureOrderInfoItemView
        // styleable: 0 dash line (default shown), 1 number title, 2 number value, 3 title size.
        TypedArray array = context.obtainStyledAttributes(attrs, R$styleable.FutureOrderInfoItemView);
        this.numberValueMode = array.getBoolean(2, false);
        this.numberTitleMode = array.getBoolean(1, false);
        boolean showDashLine = array.getBoolean(0, true);
        // The int pixel offset is widened to float and later applied as a PX size, so no sp
        // scaling is added on top.
        float titleTextSize = array.getDimensionPixelOffset(3, context.getResources().getDimensionPixelOffset(R.dimen.text_level_5));
        // Recycled right after the last read, since the array must not be used afterwards.
        array.recycle();
        View view = LayoutInflater.from(context).inflate(R.layout.view_future_order_info_tiem, this, true);
        titleView = (FontTextView) view.findViewById(R.id.title);
        valueView = (UnderlineTextView) view.findViewById(R.id.value);
        numberValueView = (NumericalTextView) view.findViewById(R.id.number_value);
        numberUnderlineView = (DashLineHView) view.findViewById(R.id.number_underline);
        numberTitleView = (NumericalTextView) view.findViewById(R.id.number_title);
        titleRightIconView = (ImageView) view.findViewById(R.id.title_right_icon);

        // INVISIBLE rather than GONE keeps the dash line's space in the layout when it is hidden.
        findViewById(R.id.dashLine).setVisibility(showDashLine ? VISIBLE : INVISIBLE);

        // Must run after numberTitleMode is read so the size reaches the title view that will be
        // shown.
        this.setTitleTextSizePx(titleTextSize);

        updateValueVisibility();
        updateTitleVisibility();

        // Both value forms share one forwarding listener, so callers need not know which form is
        // visible.
        valueView.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                if(valueClickListener != null) valueClickListener.onValueClick(v);
            }
        });
        numberValueView.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                if(valueClickListener != null) valueClickListener.onValueClick(v);
            }
        });
    }

    public NumericalTextView getNumberTitle() {
        return numberTitleView;
    }

    public NumericalTextView getNumberValue() {
        return numberValueView;
    }

    public View getValueView() {
        return valueView;
    }

    public void setTitleRightClick(OnClickListener listener) {
        titleRightIconView.setOnClickListener(listener);
    }

    public void setTitleRightIconTint(@ColorInt int color) {
        titleRightIconView.setColorFilter(ArmsUtils.q(getContext(), color));
    }

    public void setTitleRightIconVisible(int visibility) {
        titleRightIconView.setVisibility(visibility);
    }

    public void setTitleRightImage(@DrawableRes int drawableResId) {
        titleRightIconView.setImageResource(drawableResId);
    }

    /**
     * Exactly one of the two title views is visible at a time.
     */
    public final void updateTitleVisibility() {
        if(numberTitleMode) {
            numberTitleView.setVisibility(VISIBLE);
            titleView.setVisibility(GONE);
        }else {
            numberTitleView.setVisibility(GONE);
            titleView.setVisibility(VISIBLE);
        }
    }

    /**
     * In number mode the dashed underline's visibility is left alone; setValueUnderlineWidth
     * controls it. In text mode it is always hidden.
     */
    public final void updateValueVisibility() {
        if(numberValueMode) {
            numberValueView.setVisibility(VISIBLE);
            valueView.setVisibility(GONE);
        }else {
            numberValueView.setVisibility(GONE);
            numberUnderlineView.setVisibility(GONE);
            valueView.setVisibility(VISIBLE);
        }
    }

    public void setValueTextLtr() {
        valueView.setTextDirection(View.TEXT_DIRECTION_LTR);
        numberValueView.setTextDirection(View.TEXT_DIRECTION_LTR);
    }

    /**
     * Sets only the view for the current mode. The hidden view keeps its old text, so set the mode
     * before the text.
     */
    public void setTitleText(CharSequence str) {
        if(numberTitleMode) {
            numberTitleView.setText(str);
        }else {
            titleView.setText(str);
        }
    }

    public void setTitleTextColor(@ColorInt int color) {
        if(numberTitleMode) {
            numberTitleView.setTextColor(color);
        }else {
            titleView.setTextColor(color);
        }
    }

    /**
     * Size is in sp here, while setTitleTextSizePx takes raw pixels.
     */
    public void setTitleTextSize(int size) {
        if(numberTitleMode) {
            numberTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }else {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setTitleTextSizePx(float sizePx) {
        if(numberTitleMode) {
            numberTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        }else {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        }
    }

    /**
     * Switching mode does not carry text, color or size over to the newly shown view; set them
     * again afterwards.
     */
    public void setUseNumberTitle(boolean numberTitle) {
        this.numberTitleMode = numberTitle;
        updateTitleVisibility();
    }

    public void setUserNumberValue(boolean numberMode) {
        this.numberValueMode = numberMode;
        updateValueVisibility();
    }

    public void setValueText(CharSequence str) {
        if(numberValueMode) {
            numberValueView.setText(str);
        }else {
            valueView.setText(str);
        }
    }

    public void setValueTextColor(@ColorInt int color) {
        if(numberValueMode) {
            numberValueView.setTextColor(color);
        }else {
            valueView.setTextColor(color);
        }
    }

    public void setValueTextDirection(int direction) {
        if(numberValueMode) {
            numberValueView.setTextDirection(direction);
        }else {
            valueView.setTextDirection(direction);
        }
    }

    public void setValueTextSize(int size) {
        if(numberValueMode) {
            numberValueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }else {
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * In number mode the separate dashed line is recolored and redrawn. In text mode the underline
     * drawn by the value view itself is recolored.
     */
    public void setValueUnderLineColor(int color) {
        if(numberValueMode) {
            numberUnderlineView.setLineColor(color);
            numberUnderlineView.invalidate();
        }else {
            valueView.setUnderLineColor(color);
        }
    }

    /**
     * In number mode a positive width shows the dashed line with its stroke truncated to int (1.5f
     * becomes 1), while zero or less hides it. In text mode the width is passed to the value view
     * unchanged.
     */
    public void setValueUnderlineWidth(float underlineWidth) {
        if(numberValueMode) {
            if(underlineWidth > 0) {
                numberUnderlineView.setVisibility(VISIBLE);
                numberUnderlineView.setStrokeWidth((int) underlineWidth);
                numberUnderlineView.invalidate();
            }else {
                numberUnderlineView.setVisibility(GONE);
            }
        }else {
            valueView.setUnderlineWidth(underlineWidth);
        }
    }

    public void setValueClickListener(ValueClickListener valueClickListener) {
        this.valueClickListener = valueClickListener;
    }

    /**
     * Gets the clicked child, either the text value view or the number value view.
     */
    public static interface ValueClickListener {
        void onValueClick(View v);
    }

}
