package com.microsoft.clarity.ba;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that lets one click through per interval: a click within
 * {@link #MIN_CLICK_INTERVAL_MS} of the last accepted one is dropped, the others go to
 * {@link #onSingleClick(View)}.
 */
public abstract class OnClickCallback implements View.OnClickListener {

    public static final long MIN_CLICK_INTERVAL_MS = 500L;

    private long lastClickTime;

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onSingleClick(view);
    }

    public abstract void onSingleClick(View view);
}
