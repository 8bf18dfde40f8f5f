/*
 * Statuses passed to setStatus to pick the head icon; NONE leaves the header unchanged. getEntries
 * returns a list built once from values().
 */
package com.evnoto.uicomponents.dialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DialogStatus {
    NONE,
    SUCCESS,
    ERROR,
    WARN,
    INFO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DialogStatus> getEntries() {
        return $ENTRIES;
    }

}
