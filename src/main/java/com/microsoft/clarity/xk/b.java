package com.microsoft.clarity.xk;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Runs a stream on the io threads, delivers it on the main thread and ties it to an owner:
 * a() to a screen's lifecycle (the stream stops when the screen is destroyed), b() to a holder of
 * subscriptions (the holder ends it when it goes away).
 */
public final class b {

    private b() {
    }

    public static <T> Observable<T> a(Observable<T> source, LifecycleOwner owner) {
        PublishSubject<Object> destroyed = PublishSubject.create();
        Observable<T> scheduled = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (owner == null) {
            return scheduled;
        }
        return scheduled
                .doOnSubscribe(d -> owner.getLifecycle().addObserver((LifecycleEventObserver) (o, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        destroyed.onNext(event);
                    }
                }))
                .takeUntil(destroyed);
    }

    public static <T> Observable<T> b(Observable<T> source, com.microsoft.clarity.yk.DisposableOwner holder) {
        Observable<T> scheduled = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return holder == null ? scheduled : scheduled.doOnSubscribe(holder::f);
    }
}
