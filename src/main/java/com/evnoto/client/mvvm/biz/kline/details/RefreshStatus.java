/*
 * Lists the outcomes a refresh or load-more action can report, with NONE meaning no outcome.
 * getEntries exposes the constants as a Kotlin EnumEntries list built once from values().
 */
package com.evnoto.client.mvvm.biz.kline.details;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * <p>@Description: 刷新状态</p >
 */
public enum RefreshStatus {
    FINISH_REFRESH, // 刷新完成
    FINISH_LOAD_MORE, // 加载更多完成
    FINISH_LOAD_MORE_NO_DATA, // 加载更多完成，无更多数据
    NONE;

    private static final EnumEntries<RefreshStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RefreshStatus> getEntries() {
        return $ENTRIES;
    }
}
