/*
 * Names four expand animation styles, each holding a fixed int code from 0 to 3 in declaration
 * order, and keeps one EnumEntries list of them built when the class initializes.
 */
package com.evnoto.uicomponents.expandablelayout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ExpandableAnimation {
    NORMAL(0),
    ACCELERATE(1),
    BOUNCE(2),
    OVERSHOOT(3);

    private final int value;


    @NotNull
    public static EnumEntries<ExpandableAnimation> getEntries() {
        return ExpandableAnimation.entries;
    }

    public final int getValue() {
        return this.value;
    }

    private ExpandableAnimation(int value) {
        this.value = value;
    }

    static {
        // Wrapping this array once means getEntries returns the same list on every call.
        ExpandableAnimation[] constants = values();
        entries = EnumEntriesKt.enumEntries(constants);
    }

    private static final EnumEntries entries;
}
