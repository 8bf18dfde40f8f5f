package com.evnoto.client.kline;

import android.view.View;
import android.view.ViewGroup;

import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.entity.KLineEntity;

import java.util.List;

/** Steps of the K-line tests: finding the views a user looks at. */
final class KLineSteps {

    private KLineSteps() {
    }

    /** The first view of a type under a view (itself included), or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The candles that the chart under a view draws (none while no chart shows). */
    static List<KLineEntity> candles(View root) {
        KLineChartView chart = find(root, KLineChartView.class);
        return chart == null || chart.getAdapter() == null ? List.of() : chart.getAdapter().getData();
    }
}
