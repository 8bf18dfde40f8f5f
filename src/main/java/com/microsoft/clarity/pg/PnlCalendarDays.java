package com.microsoft.clarity.pg;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;

/**
 * Days of the profit-and-loss calendar, which counts days in UTC like the P&L data: b() is the
 * UTC day of a time, c() the time at which the month of a day starts (first day, 00:00 UTC).
 */
public final class PnlCalendarDays {

    private PnlCalendarDays() {
    }

    public static LocalDate b(Long millis) {
        if (millis == null) {
            return null;
        }
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
    }

    public static Long c(LocalDate date) {
        if (date == null) {
            return null;
        }
        return date.withDayOfMonth(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }
}
