package com.evnoto.utilslib;

import com.microsoft.clarity.bn.DecimalTextFormatter;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Builds the number formatters of the app's locale settings: the grouping and decimal separators
 * come from the language config, the digits stay Western in every language.
 */
public class DecimalFormatFactory {

    /**
     * Symbols with the given separators. Digits and signs are those of Locale.US, so a
     * right-to-left language (isRtl) still shows Western digits and a leading minus.
     */
    public static DecimalFormatSymbols createSymbols(char groupingSeparator, char decimalSeparator, boolean isRtl) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        symbols.setGroupingSeparator(groupingSeparator);
        symbols.setDecimalSeparator(decimalSeparator);
        symbols.setMonetaryDecimalSeparator(decimalSeparator);
        return symbols;
    }

    /**
     * A formatter of the pattern; a null rounding mode keeps DecimalFormat's HALF_EVEN.
     */
    public static DecimalTextFormatter createFormatter(String pattern, DecimalFormatSymbols symbols, RoundingMode roundingMode) {
        DecimalFormat format = new DecimalFormat(pattern, symbols);
        if (roundingMode != null) {
            format.setRoundingMode(roundingMode);
        }
        return new DecimalTextFormatter(format);
    }
}
