/*
 * Display item pairing a text value with a text color. The create factory builds it from a Context
 * and a raw value, so callers get both parts from one call.
 */
package com.evnoto.client.mvp.model.entity;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.microsoft.clarity.ma.RiseFallRateFormatter;
import com.jess.arms.utils.ArmsUtils;

public class QuoteChangeItem {

    private String value;
    private int textColor;

    public QuoteChangeItem(String value, int textColor) {
        this.value = value;
        this.textColor = textColor;
    }

    /**
     * A null or empty value gives "--" with the color from ArmsUtils.q on R.attr.textPrimaryColor.
     * Otherwise the text comes from RiseFallRateFormatter.a(value), and the color comes from
     * ArmsUtils.q applied to RiseFallRateFormatter.b(value).
     */
    public static QuoteChangeItem create(@NonNull Context context, @Nullable String value) {
        if (TextUtils.isEmpty(value)) {
            return new QuoteChangeItem("--", ArmsUtils.q(context, R.attr.textPrimaryColor));
        }
        String realValue = RiseFallRateFormatter.a(value);
        int textColor = ArmsUtils.q(context, RiseFallRateFormatter.b(value));
        return new QuoteChangeItem(realValue, textColor);
    }

    public int getTextColor() {
        return textColor;
    }

    public String getValue() {
        return value;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
