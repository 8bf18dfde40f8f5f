package com.microsoft.clarity.pi;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * A line of the trading-data charts of the futures K-line details: a thin line without circles
 * or value texts, and only the vertical highlight line for the marker. The callers set its color
 * and fill.
 */
public class TradingDataLineDataSet extends LineDataSet {

    public TradingDataLineDataSet(Context context, List<Entry> values, String label) {
        super(values, label);
        l1(1f);
        q1(false);
        T0(false);
        setDrawHorizontalHighlightIndicator(false);
    }
}
