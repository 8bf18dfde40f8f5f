/*
 * Lays out an edit field and a unit label in code on one row. The field takes the width the label
 * leaves, so the unit stays visible at the end. getText returns the typed value trimmed.
 */
package com.evnoto.uicomponents.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input with a unit written after it, e.g. an amount followed by its coin.
 */
public class UnitEditText extends LinearLayout {

    public AppCompatEditText editText;
    public TextView unitText;

    public UnitEditText(Context context) {
        this(context, null);
    }

    public UnitEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnitEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new AppCompatEditText(context);
        // With no background the field draws no underline of its own, and the field and unit read
        // as one box.
        editText.setBackground(null);
        editText.setSingleLine(true);
        // Zero width with weight 1 lets the field fill whatever width the unit label does not
        // need.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        unitText = new TextView(context);
        addView(unitText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        // A null editable gives an empty string, and surrounding spaces are cut, so "  12 " gives
        // "12".
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setHintText(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setUnitText(CharSequence unit) {
        unitText.setText(unit);
    }
}
