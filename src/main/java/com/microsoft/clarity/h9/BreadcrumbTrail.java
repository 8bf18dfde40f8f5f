package com.microsoft.clarity.h9;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import timber.log.Timber;

/**
 * Breadcrumbs: the last {@link #CAPACITY} steps the app reported (screen and presenter calls),
 * kept so that a failure can be reported with what led to it.
 */
public final class BreadcrumbTrail {

    public static final int CAPACITY = 50;

    private static final Deque<String> trail = new ArrayDeque<>();

    private BreadcrumbTrail() {
    }

    /** Adds a step. */
    public static void a(String step) {
        String entry = System.currentTimeMillis() + " " + step;
        synchronized (trail) {
            if (trail.size() >= CAPACITY) {
                trail.removeFirst();
            }
            trail.addLast(entry);
        }
        Timber.tag("TRACE").d(step);
    }

    /** The steps kept, oldest first. */
    public static List<String> steps() {
        synchronized (trail) {
            return new ArrayList<>(trail);
        }
    }
}
