/*
 * A title and value row whose title, value hint and value colour come from XML attributes. Callers
 * fill the value with setData or replace both texts with setValues.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.client.R$styleable;
import com.jess.arms.utils.ArmsUtils;

/**
 * 自定义item
 */
public class ContractCalculateResultItem extends RelativeLayout {
    public TextView titleText;
    public TextView valueText;


    public ContractCalculateResultItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContractCalculateResultItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index in the styleable's declared order, so reordering the
        // declared attributes shifts which value each read gets.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.ContractCalculateResultItem);
        String labelTitle = typedArray.getString(0);
        // The hint is read from index 1, the attribute declared after the title.
        String rightHintText = typedArray.getString(1);
        // Falls back to the textPrimaryColor theme attribute, resolved through ArmsUtils.q, when
        // no colour is set.
        int rightTextColor = typedArray.getColor(2, ArmsUtils.q(context, R.attr.textPrimaryColor));
        // Recycled before inflation; the array must not be read after this.
        typedArray.recycle();

        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_contract_calculate_result_item, this, true);
        titleText = (TextView) rootView.findViewById(R.id.text1);
        valueText = (TextView) rootView.findViewById(R.id.text2);
        titleText.setText(labelTitle);
        // The hint only shows while the value text is empty.
        valueText.setHint(rightHintText);
        valueText.setTextColor(rightTextColor);

    }


    public void setValues(String title, String value) {
        titleText.setText(title);
        valueText.setText(value);
    }

    /**
     * Changes only the value; the title from XML or setValues stays.
     */
    public void setData(String text) {
        valueText.setText(text);
    }

    public void setDataTextColor(int color) {
        valueText.setTextColor(color);
    }


}
