package com.microsoft.clarity.ci;

import com.evnoto.client.mvvm.biz.kline.details.TimeFilter;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * X-axis labels of the futures trading-data charts, whose entries sit at the index of their time:
 * c() takes the times (seconds, as the server sends them) and a() labels an index with its time,
 * as a date for the 24h filter and as date and minute for the shorter ones set through b(). An
 * index outside the times gets an empty label.
 */
public class TradingDataTimeAxisFormatter implements IAxisValueFormatter {

    private final List<String> times = new ArrayList<>();
    private TimeFilter filter = TimeFilter.HOUR1;

    public void b(TimeFilter filter) {
        this.filter = filter;
    }

    public void c(List<String> times) {
        this.times.clear();
        this.times.addAll(times);
    }

    @Override
    public String a(float value, AxisBase axis) {
        int index = (int) value;
        if (index < 0 || index >= times.size()) {
            return "";
        }
        try {
            long millis = Long.parseLong(times.get(index)) * 1000;
            String pattern = filter == TimeFilter.HOUR24 ? "MM/dd" : "MM/dd HH:mm";
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
