/*
 * Two app lifecycle events, foreground and background, each holding a fixed label string read
 * through getEvent, with getEntries exposing the constants as a Kotlin EnumEntries list built once
 * from values().
 */
package com.evnoto.client.app.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AppLifecycleEvent {
    FOREGROUND("[system event] app切换到前台"),
    BACKGROUND("[system event] app切换到后台");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String event;

    AppLifecycleEvent(String event) {
        this.event = event;
    }

    @NotNull
    public static EnumEntries<AppLifecycleEvent> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getEvent() {
        return this.event;
    }
}
