/*
 * A thin FrameLayout wrapper that inflates a layout and forwards max-line and text settings to the
 * single TextView it finds there by id; the view reads no attributes of its own.
 */
package com.evnoto.uicomponents.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.uicomponents.R;

public class ValueTextView extends FrameLayout {
    public TextView valueText;

    public ValueTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValueTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_top_indicator, this, true);
        // Both setters depend on this lookup, so the inflated layout has to contain that id.
        valueText = view.findViewById(R.id.isb_progress);
    }

    public void setMaxLines(int maxLine) {
        valueText.setMaxLines(maxLine);
    }

    public void setValue(String value) {
        valueText.setText(value);
    }
}
