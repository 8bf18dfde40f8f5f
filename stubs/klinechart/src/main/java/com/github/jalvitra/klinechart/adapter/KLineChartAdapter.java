// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// Holds the candles the chart draws. k replaces them, g clears them; the chart is told each time.
package com.github.jalvitra.klinechart.adapter;

import com.github.jalvitra.klinechart.entity.KLineEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class KLineChartAdapter {

    private final List<KLineEntity> data = new ArrayList<>();
    private Runnable observer;

    /** Replaces the candles; they are kept oldest first. */
    public void k(List<KLineEntity> list) {
        data.clear();
        if (list != null) {
            for (KLineEntity e : list) {
                if (e != null) {
                    data.add(e);
                }
            }
            Collections.sort(data, Comparator.comparingLong(KLineEntity::getTime));
        }
        notifyDataSetChanged();
    }

    /** Removes every candle. */
    public void g() {
        data.clear();
        notifyDataSetChanged();
    }

    public int getCount() {
        return data.size();
    }

    public KLineEntity getItem(int position) {
        return data.get(position);
    }

    public List<KLineEntity> getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }

    /** The chart showing this adapter registers here. */
    public void setObserver(Runnable observer) {
        this.observer = observer;
    }
}
