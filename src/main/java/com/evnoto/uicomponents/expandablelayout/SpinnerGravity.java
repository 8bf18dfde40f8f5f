/*
 * Names two spinner positions, START with code 0 and END with code 1, and keeps one EnumEntries
 * list of them built when the class initializes.
 */
package com.evnoto.uicomponents.expandablelayout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SpinnerGravity {
    START(0),
    END(1);

    private final int value;


    @NotNull
    public static EnumEntries<SpinnerGravity> getEntries() {
        return SpinnerGravity.entries;
    }

    public final int getValue() {
        return this.value;
    }

    private SpinnerGravity(int value) {
        this.value = value;
    }

    static {
        // Wrapped once here, so getEntries returns the same list on every call.
        SpinnerGravity[] constants = values();
        entries = EnumEntriesKt.enumEntries(constants);
    }

    private static final EnumEntries entries;
}
