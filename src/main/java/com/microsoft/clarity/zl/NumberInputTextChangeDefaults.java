package com.microsoft.clarity.zl;

import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;

/**
 * What a {@link NumberInputTextV2.TextChangeListener} does by default before (b) and while (c) the
 * text changes: nothing; only the text after the change (onAfterChanged) is acted on.
 */
public final class NumberInputTextChangeDefaults {

    private NumberInputTextChangeDefaults() {
    }

    public static void b(NumberInputTextV2.TextChangeListener listener, CharSequence s, int start, int count,
                         int after) {
    }

    public static void c(NumberInputTextV2.TextChangeListener listener, CharSequence s, int start, int before,
                         int count) {
    }
}
