package com.jallelor.sdk.events;

/**
 * Readiness of the capture session as posted in state events. A cached state is one StateHolder
 * only lets through while nothing else was posted recently.
 */
public enum ReadyState {
    READY(false);

    private final boolean cached;

    ReadyState(boolean cached) {
        this.cached = cached;
    }

    public boolean isReady() {
        return this == READY;
    }

    public boolean isCached() {
        return cached;
    }
}
