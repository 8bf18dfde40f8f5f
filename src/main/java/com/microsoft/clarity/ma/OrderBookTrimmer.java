package com.microsoft.clarity.ma;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;

/**
 * Order book upkeep: d(asks, bids, lastPrice, inclusive) drops the levels the last trade price has
 * already crossed, asks below it and bids above it (with inclusive also those at it), so the book
 * drawn against the last price does not overlap it. Maps are keyed by price; an empty or
 * unreadable last price leaves them as they are.
 */
public final class OrderBookTrimmer {

    private OrderBookTrimmer() {
    }

    public static void d(Map<String, String> asks, Map<String, String> bids, String lastPrice, boolean inclusive) {
        BigDecimal last = number(lastPrice);
        if (last == null || last.signum() <= 0) {
            return;
        }
        removeCrossed(asks, last, -1, inclusive);
        removeCrossed(bids, last, 1, inclusive);
    }

    private static void removeCrossed(Map<String, String> levels, BigDecimal last, int side, boolean inclusive) {
        if (levels == null) {
            return;
        }
        Iterator<String> prices = levels.keySet().iterator();
        while (prices.hasNext()) {
            BigDecimal price = number(prices.next());
            if (price == null) {
                continue;
            }
            int cmp = price.compareTo(last);
            if (cmp == side || (inclusive && cmp == 0)) {
                prices.remove();
            }
        }
    }

    private static BigDecimal number(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
