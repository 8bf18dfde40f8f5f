/*
 * Marker shown over a highlighted point with a time line and a value line, placed above and to the
 * left of that point. The time text comes from the provider supplied by the chart, which maps the
 * entry's x to a label, and is combined with a localized pattern loaded once at construction. The
 * value text is the string attached to the entry, with "--" as the fallback.
 */
package com.evnoto.client.mvp.ui.widget.klinechart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.evnoto.R;
import com.microsoft.clarity.ma.TextHelper;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

@SuppressLint("ViewConstructor")
public class NetFundInflowMarkerView extends MarkerView {
    public interface FormattedValueProvider {
        String getFormattedValue(float value);
    }

    public final FormattedValueProvider formatter;

    public final TextView timeView;
    public final TextView valueView;

    public final String formatPattern;

    public NetFundInflowMarkerView(Context context, int layoutResource, FormattedValueProvider formatter) {
        super(context, layoutResource);

        this.formatter = formatter;

        timeView = findViewById(R.id.tv_time);
        valueView = findViewById(R.id.tv_value);
        formatPattern = com.microsoft.clarity.t8.LocalizedTexts.N4();
    }

    @Override
    public void b(Entry entry, Highlight highlight) {
        String time = formatter.getFormattedValue(entry.getX());
        time = TextHelper.e(formatPattern, time);
        timeView.setText(time);

        // The cast requires each entry's attached data to be a String or null; any other type
        // throws ClassCastException here.
        String value = (String) entry.getData();
        if (TextUtils.isEmpty(value)) {
            value = "--";
        }
        valueView.setText(value);

        // The superclass call comes after both texts are set, so it works with the new content.
        super.b(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by dp_12 and up by its full height plus dp_10, so its bottom sits
        // above the touched point.
        return new MPPointF(
                -valueView.getContext().getResources().getDimension(R.dimen.dp_12),
                -getHeight() - valueView.getContext().getResources().getDimension(R.dimen.dp_10)
        );
    }


}
