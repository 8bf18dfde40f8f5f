// Stand-in for the Flutter module's page navigator (com.microsoft.clarity.j7.j): h() is the one
// navigator and f() the Flutter page on top, i.e. the resumed FlutterActivity that was resumed
// last, or null while no FlutterActivity is alive. No Flutter engine runs here, so a page is just
// the activity that would host it.
package com.microsoft.clarity.j7;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class j {

    private static final j INSTANCE = new j();

    private WeakReference<Activity> top;

    private j() {
    }

    /** The navigator. */
    public static j h() {
        return INSTANCE;
    }

    /** The Flutter page on top, or null when none is shown. */
    public synchronized l f() {
        final Activity activity = top == null ? null : top.get();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return new l() {
            @Override
            public String getUrl() {
                return activity.getIntent() == null ? null : activity.getIntent().getStringExtra("url");
            }

            @Override
            public Activity i0() {
                return activity;
            }
        };
    }

    /** Called by FlutterActivity when it comes to the front. */
    public synchronized void resumed(Activity activity) {
        top = new WeakReference<>(activity);
    }

    /** Called by FlutterActivity when it goes away. */
    public synchronized void destroyed(Activity activity) {
        if (top != null && top.get() == activity) {
            top = null;
        }
    }
}
