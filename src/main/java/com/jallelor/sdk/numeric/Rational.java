package com.jallelor.sdk.numeric;

/**
 * Parses EXIF rationals written as "numerator/denominator".
 */
public class Rational {

    /**
     * "1/50" gives 0.02; text that is not two numbers around one slash gives null, and a zero
     * denominator gives null too.
     */
    public Double parse(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split("/");
        if (parts.length != 2) {
            return null;
        }
        try {
            double numerator = Double.parseDouble(parts[0].trim());
            double denominator = Double.parseDouble(parts[1].trim());
            if (denominator == 0) {
                return null;
            }
            return numerator / denominator;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
