package com.microsoft.clarity.ma;

import com.github.jalvitra.klinechart.entity.MAIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Defaults of the moving-average lines of the K-line chart: s() the MA lines (5, 10, 30, then
 * three more switched off), r() the EMA lines (7, 25, 99, then three more switched off), v() the
 * colors a line may be given.
 */
public final class MovingAverageDefaults {

    private static final String[] COLORS = {
            "#F0B90B", "#A45EF2", "#3D7BF7", "#20B2AA", "#FF7F50", "#EF454A",
            "#2EBD85", "#E84393", "#8D99AE", "#FFFFFF"
    };

    private MovingAverageDefaults() {
    }

    public static List<MAIndicator> s() {
        return lines(new String[]{"5", "10", "30", "60", "120", "200"});
    }

    public static List<MAIndicator> r() {
        return lines(new String[]{"7", "25", "99", "120", "180", "200"});
    }

    public static List<String> v() {
        return new ArrayList<>(Arrays.asList(COLORS));
    }

    private static List<MAIndicator> lines(String[] periods) {
        List<MAIndicator> list = new ArrayList<>();
        for (int i = 0; i < periods.length; i++) {
            list.add(new MAIndicator(periods[i], COLORS[i], i < 3));
        }
        return list;
    }
}
