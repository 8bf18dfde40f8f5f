package com.microsoft.clarity.ma;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Start-up timing. A {@link PrivacyConsentState} measures one named span (a() starts it, b() ends it); the static a()
 * writes the spans measured so far to the log and forgets them.
 */
public final class StartupTimer {

    private static final List<String> FINISHED = new ArrayList<>();

    private StartupTimer() {
    }

    public static void a() {
        List<String> spans;
        synchronized (FINISHED) {
            spans = new ArrayList<>(FINISHED);
            FINISHED.clear();
        }
        for (String span : spans) {
            Timber.tag("StartTrace").d(span);
        }
    }

    public static final class a {
        private final String name;
        private long startUptime = -1;

        public a(String name) {
            this.name = name;
        }

        public void a() {
            startUptime = SystemClock.uptimeMillis();
        }

        public void b() {
            // Only a started span is recorded, and each start is recorded once.
            if (startUptime < 0) {
                return;
            }
            long duration = SystemClock.uptimeMillis() - startUptime;
            startUptime = -1;
            synchronized (FINISHED) {
                FINISHED.add(name + " " + duration + "ms");
            }
        }
    }
}
