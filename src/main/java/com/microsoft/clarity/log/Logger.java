package com.microsoft.clarity.log;

import timber.log.Timber;

/**
 * Tagged log lines, written through Timber.
 */
public final class Logger {

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public void debug(String message) {
        Timber.tag(tag).d(message);
    }
}
