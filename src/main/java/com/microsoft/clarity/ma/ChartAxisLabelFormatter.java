package com.microsoft.clarity.ma;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Short labels for chart axes: a(value, digits) rounds to the given number of decimals and
 * writes thousands as K, millions as M and billions as B (1234567 with 2 digits gives 1.23M).
 */
public final class ChartAxisLabelFormatter {

    private static final String[] UNITS = {"", "K", "M", "B"};

    public String a(float value, int digits) {
        BigDecimal number = new BigDecimal(Float.toString(value));
        BigDecimal thousand = BigDecimal.valueOf(1000);
        int unit = 0;
        while (unit < UNITS.length - 1
                && number.setScale(Math.max(0, digits), RoundingMode.HALF_UP).abs().compareTo(thousand) >= 0) {
            number = number.divide(thousand);
            unit++;
        }
        return number.setScale(Math.max(0, digits), RoundingMode.HALF_UP).toPlainString() + UNITS[unit];
    }
}
