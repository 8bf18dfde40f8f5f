package com.evnoto.client.app.alilog;

/**
 * Severity of a log event sent to the log service.
 */
public enum Level {
    INFO,
    ERROR;

    /** The name the log service files the event under. */
    public String getName() {
        return name();
    }
}
