/*
 * Holds a line chart's entries and a list of times, and turns the time at an index into display
 * text or into period bounds. Every accessor copes with missing data. Null times or an index
 * outside 0..size-1 gives "", null values give a new empty list, and an empty currency gives "--".
 */
package com.evnoto.client.mvp.ui.widget.klinechart.model;

import android.text.TextUtils;

import com.github.mikephil.charting.data.Entry;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.TextHelper;

import java.util.ArrayList;
import java.util.List;

public class LineChartModel {
    private String currency;
    private List<Long> times;
    private List<Entry> values;


    public LineChartModel(String currency) {
        this.currency = currency;
    }

    public LineChartModel(String currency, List<Long> times, List<Entry> values) {
        this.currency = currency;
        this.times = times;
        this.values = values;
    }

    public String getCurrency() {
        return TextUtils.isEmpty(currency) ? "--" : currency;
    }

    /**
     * The time is converted to a string, formatted by DateTimeHelper.q and then passed through
     * TextHelper.n. For example, with five times, index 4 reads times.get(4), while index 5 or -1
     * returns "" without reading the list.
     */
    public String getFormatData(int index) {
        if (times == null) return "";

        if (index >= 0 && index < times.size()) {
            String formatTimestampString = DateTimeHelper.q(String.valueOf(times.get(index)));
            formatTimestampString = TextHelper.n(formatTimestampString);
            return formatTimestampString;
        }
        return "";
    }

    public String getFormatTime(int index) {
        if (times == null) return "";

        if (index >= 0 && index < times.size()) {
            return DateTimeHelper.m(times.get(index));
        }
        return "";
    }

    public long getPeriodBegin() {
        // Begin is the first stored time and getPeriodEnd returns the last, whatever their values.
        // When CollectionEmptyChecks.a(times) holds, both return 0L.
        if (!CollectionEmptyChecks.a(times)) {
            return times.get(0);
        } else {
            return 0L;
        }
    }

    public long getPeriodEnd() {
        if (!CollectionEmptyChecks.a(times)) {
            return times.get(times.size() - 1);
        } else {
            return 0L;
        }
    }

    public List<Entry> getValues() {
        return values == null ? new ArrayList<>() : values;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

}
