package com.microsoft.clarity.ma;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayDeque;

/**
 * A pool of list rows inflated ahead of time, by layout: a(context, layout, count) inflates rows
 * into the pool, i(layout) takes one out (null when the pool of that layout is empty, and the
 * caller inflates the row itself).
 */
public final class PreinflatedRowPool {

    private static final SparseArray<ArrayDeque<View>> POOL = new SparseArray<>();

    private PreinflatedRowPool() {
    }

    public static synchronized void a(Context context, int layoutRes, int count) {
        ArrayDeque<View> views = POOL.get(layoutRes);
        if (views == null) {
            views = new ArrayDeque<>();
            POOL.put(layoutRes, views);
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int n = 0; n < count; n++) {
            views.add(inflater.inflate(layoutRes, null, false));
        }
    }

    public static synchronized View i(int layoutRes) {
        ArrayDeque<View> views = POOL.get(layoutRes);
        return views == null ? null : views.poll();
    }
}
