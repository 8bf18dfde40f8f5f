// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    /** A value was selected. */
    void b(Entry e, Highlight h);

    /** The selection was cleared. */
    void a();
}
