package com.microsoft.clarity.ma;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;
import com.microsoft.clarity.ba.q;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Polling timers. b() ticks after the initial delay and then once per period. c() calls the
 * listener's onRefresh on the main thread at each tick, and stops by itself when the view's
 * screen is destroyed; the caller may also dispose of it.
 */
public final class PollingTimer {

    private PollingTimer() {
    }

    public static Observable<Long> b(long initialDelay, long period, TimeUnit unit) {
        return Observable.interval(initialDelay, period, unit);
    }

    public static Disposable c(IView view, long initialDelay, long period, TimeUnit unit, q listener) {
        Observable<Long> ticks = b(initialDelay, period, unit);
        Activity activity = view == null ? null : view.getActivity();
        if (activity instanceof LifecycleOwner) {
            ticks = com.microsoft.clarity.xk.b.a(ticks, (LifecycleOwner) activity);
        } else {
            ticks = ticks.observeOn(AndroidSchedulers.mainThread());
        }
        return ticks.subscribe(tick -> listener.onRefresh(), error -> { });
    }
}
