/*
 * Declares two constants, Drop and ReEnqueue, and offers them as a Kotlin EnumEntries list.
 */
package com.evnoto.uicomponents.dialog.priority;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PriorityDialogDismissStrategy {
    Drop,
    ReEnqueue;

    /**
     * Built once from values() when the class loads; getEntries returns this same list on every
     * call.
     */
    private static final EnumEntries<PriorityDialogDismissStrategy> entries =
            EnumEntriesKt.enumEntries(PriorityDialogDismissStrategy.values());

    @NotNull
    public static EnumEntries<PriorityDialogDismissStrategy> getEntries() {
        return entries;
    }
}
