package com.microsoft.clarity.ma;

import com.jess.arms.mvp.IView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * b() splits a pair name such as "BTC_USDT" at the separator: the coin (first part) or the market
 * (second part). d() counts the seconds of a countdown: it gives 0, 1, ... up to the number of
 * seconds, one a second on the main thread, and stops early when the view's screen goes away.
 */
public final class j6 {

    private j6() {
    }

    public static String b(String symbol, boolean coin, String separator) {
        if (symbol == null) {
            return "";
        }
        int index = separator == null || separator.isEmpty() ? -1 : symbol.indexOf(separator);
        if (index < 0) {
            return coin ? symbol : "";
        }
        return coin ? symbol.substring(0, index) : symbol.substring(index + separator.length());
    }

    public static Disposable d(IView view, int seconds, Consumer<Long> onTick) {
        return Observable.intervalRange(0L, Math.max(0, seconds) + 1L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.<Long>B(view))
                .subscribe(onTick, error -> { });
    }
}
