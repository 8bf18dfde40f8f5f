package com.microsoft.clarity.uh;

import com.evnoto.client.mvp.model.entity.market.KLineInterval;
import com.github.jalvitra.klinechart.entity.TimeQuantum;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import com.microsoft.clarity.ma.j;

import java.util.ArrayList;
import java.util.List;

/**
 * K-line settings of the global index charts, kept in the settings store: the periods offered
 * (i(), and as picker items through {@link #a}.j(); no 1s period, an index has no trades), the
 * period chosen (g(), saved by o(); 15m until one is saved) and whether the drawing tools are on
 * (k(), switched by m()). The indicators shown are the user's K-line indicators; {@link #a} is
 * the settings object the chart configuration is built with.
 */
public final class GlobalIndexKLineSettings {

    static final String KEY_INTERVAL = "sf_global_index_k_line_interval";
    static final String KEY_DRAW = "SF_K_LINE_DRAW_ENABLE_GLOBAL_INDEX";

    public static final GlobalIndexKLineSettings a = new GlobalIndexKLineSettings();

    private GlobalIndexKLineSettings() {
    }

    /** The periods offered as picker items. */
    public List<KLineInterval> j() {
        List<KLineInterval> list = new ArrayList<>();
        for (TimeQuantum quantum : i()) {
            list.add(new KLineInterval(KLinePeriodSettings.f(quantum.getInterval()), quantum.getInterval()));
        }
        return list;
    }

    public static TimeQuantum[] i() {
        List<TimeQuantum> list = new ArrayList<>();
        for (TimeQuantum quantum : TimeQuantum.values()) {
            if (quantum != TimeQuantum.SECOND1) {
                list.add(quantum);
            }
        }
        return list.toArray(new TimeQuantum[0]);
    }

    public static String g() {
        String interval = j.c().getString(KEY_INTERVAL, TimeQuantum.MIN15.getInterval());
        TimeQuantum quantum = TimeQuantum.of(interval);
        return quantum != null && quantum != TimeQuantum.SECOND1 ? interval : TimeQuantum.MIN15.getInterval();
    }

    public static void o(String interval) {
        TimeQuantum quantum = TimeQuantum.of(interval);
        if (quantum != null && quantum != TimeQuantum.SECOND1) {
            j.c().a(KEY_INTERVAL, interval);
        }
    }

    public static boolean k() {
        return j.c().getBoolean(KEY_DRAW, false);
    }

    public static void m(boolean show) {
        j.c().c(KEY_DRAW, show);
    }
}
