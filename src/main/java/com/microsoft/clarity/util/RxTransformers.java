package com.microsoft.clarity.util;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers the presenters compose onto their requests: threading, the view's loading state
 * and binding to the view's lifecycle.
 */
public final class RxTransformers {

    private RxTransformers() {
    }

    /** Work on the io threads, results on the main thread. */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs the request on the io threads and shows the view's loading of the given type (a
     * LoadingType name) from subscription until the request ends, errs or is disposed; the result
     * arrives on the main thread and is dropped once the view's lifecycle ends.
     */
    public static <T> ObservableTransformer<T, T> applyLoading(Object view, String loadingType) {
        return upstream -> {
            Observable<T> loading = upstream.subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        if (view instanceof IView) {
                            ((IView) view).Y1(loadingType);
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        if (view instanceof IView) {
                            ((IView) view).h1(loadingType);
                        }
                    });
            return loading.compose(bindView(view));
        };
    }

    /**
     * Ends the stream with the lifecycle of the view when the view is an RxLifecycle provider
     * (the app's Rx activities and fragments); any other view leaves the stream as it is.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> bindView(Object view) {
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider<Object>) view).bindToLifecycle();
        }
        return upstream -> upstream;
    }
}
