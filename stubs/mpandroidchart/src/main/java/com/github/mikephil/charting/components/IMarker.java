// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// A view drawn over the chart at the selected point.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public interface IMarker {

    MPPointF getOffset();

    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);

    /** Fills the marker for the selected entry. */
    void b(Entry e, Highlight highlight);

    /** Fills the marker for the entries of every data set at the selected x. */
    void c(List<Entry> entries, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
