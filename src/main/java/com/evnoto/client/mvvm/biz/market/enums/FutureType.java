/*
 * Lists contract settlement kinds, each pairing a numeric code with a string key for its display
 * name: perpetual first, then daily, weekly, monthly, quarterly and yearly delivery. getEntries
 * returns a list built once from values().
 */
package com.evnoto.client.mvvm.biz.market.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FutureType {
    /**
     * 永续
     */
    TYPE_PERPETUAL(1, "contract_perpetual"),
    /**
     * 日交割
     */
    TYPE_DAILY(2, "contract_type_daily"),
    /**
     * 周交割
     */
    TYPE_WEEKLY(3, "contract_type_weekly"),
    /**
     * 月交割
     */
    TYPE_MONTHLY(4, "contract_type_monthly"),
    /**
     * 季交割
     */
    TYPE_QUARTERLY(5, "contract_type_quarterly"),
    /**
     * 年交割
     */
    TYPE_YEARLY(6, "contract_type_yearly");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes run from 1 to 6 in declaration order, so right now type equals ordinal() + 1;
     * reordering entries breaks that match, the codes do not.
     */
    private final int type;
    @NotNull
    private final String nameKey;
    FutureType(int type, String nameKey) {
        this.type = type;
        this.nameKey = nameKey;
    }

    @NotNull
    public static EnumEntries<FutureType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getNameKey() {
        return nameKey;
    }

    public final int getType() {
        return type;
    }
}
