package com.microsoft.clarity.ik;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * b() sets a click listener that ignores taps coming less than half a second after the last one
 * it let through, so a double tap does not open a screen twice. a() keeps the given number of
 * pages of a pager alive on each side of the shown one.
 */
public final class e {

    private static final long CLICK_INTERVAL_MS = 500L;

    private e() {
    }

    public static void b(View view, View.OnClickListener listener) {
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickAt;

            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.elapsedRealtime();
                if (now - lastClickAt < CLICK_INTERVAL_MS) {
                    return;
                }
                lastClickAt = now;
                listener.onClick(v);
            }
        });
    }

    public static void a(ViewPager2 pager, int pages) {
        pager.setOffscreenPageLimit(Math.max(1, pages));
    }
}
