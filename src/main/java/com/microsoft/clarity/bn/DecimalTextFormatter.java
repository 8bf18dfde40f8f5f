package com.microsoft.clarity.bn;

import java.text.DecimalFormat;
import java.text.ParsePosition;

/**
 * A number formatter: writes numbers through a {@link DecimalFormat} and reads formatted text back.
 */
public class DecimalTextFormatter {

    public final DecimalFormat format;

    public DecimalTextFormatter(DecimalFormat format) {
        this.format = format;
        this.format.setParseBigDecimal(true);
    }

    /** The value written with this formatter's pattern; null gives "". */
    public String b(Object value) {
        if (value == null) {
            return "";
        }
        synchronized (format) {
            return format.format(value instanceof Number ? value : e.G(value));
        }
    }

    /** The number a formatted text stands for; null for null text, a ParseException when it cannot be read. */
    public Number c(String text) throws java.text.ParseException {
        if (text == null) {
            return null;
        }
        ParsePosition position = new ParsePosition(0);
        Number number;
        synchronized (format) {
            number = format.parse(text.trim(), position);
        }
        if (position.getIndex() == 0) {
            throw new java.text.ParseException("Unparseable number: \"" + text + "\"", position.getErrorIndex());
        }
        return number;
    }
}
