package com.microsoft.clarity.ul;

/**
 * An item of the bottom list and picker dialogs: getDisplayField() is the text a row shows and
 * searches match; getFormatText() a text shown in its place, by default the one {@link DisplayItemFormatter#a} gives.
 */
public interface r {

    String getDisplayField();

    default String getFormatText() {
        return DisplayItemFormatter.a(this);
    }
}
