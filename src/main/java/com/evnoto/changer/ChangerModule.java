/*
 * Enumerates seven modules, each with a display name equal to its constant name.
 */
package com.evnoto.changer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ChangerModule {
    Account("Account"),
    Spot("Spot"),
    Future("Future"),
    Asset("Asset"),
    Market("Market"),
    Common("Common"),
    Test("Test"),;

    /**
     * Built once from values(), so getEntries returns the same list object on each call, in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String displayName;

    ChangerModule(String displayName) {

        this.displayName = displayName;
    }

    @NotNull
    public static EnumEntries<ChangerModule> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getDisplayName() {
        return displayName;
    }
}
