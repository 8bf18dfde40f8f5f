package com.microsoft.clarity.ma;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stream steps for requests made for a screen. B() and C() only tie a stream (Observable, Single,
 * ...) to the view's screen: it ends when the screen goes away (when the view is a lifecycle
 * provider; otherwise nothing changes). u() runs the work on the io threads and delivers on the
 * main thread; x() does that and ties the stream to the screen. The steps taking a loading type
 * do what x() does and also show that kind of loading on the view (Y1) when the request starts
 * and end it (h1) when the request ends, whether it succeeded, failed or was cancelled.
 */
public final class ScreenStreamHelper {

    private ScreenStreamHelper() {
    }

    public static <T> ObservableTransformer<T, T> u() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> B(IView view) {
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider<?>) view).bindToLifecycle();
        }
        return RxLifecycle.bind(Observable.never());
    }

    public static <T> LifecycleTransformer<T> C(IView view) {
        return B(view);
    }

    public static <T> ObservableTransformer<T, T> x(IView view) {
        return upstream -> upstream.compose(ScreenStreamHelper.<T>u()).compose(ScreenStreamHelper.<T>B(view));
    }

    public static <T> ObservableTransformer<T, T> v(IView view, String loadingType) {
        return upstream -> withLoading(upstream, view, loadingType).compose(ScreenStreamHelper.<T>B(view));
    }

    public static <T> ObservableTransformer<T, T> w(IView view, String loadingType) {
        return v(view, loadingType);
    }

    public static <T> ObservableTransformer<T, T> y(IView view, String loadingType) {
        return v(view, loadingType);
    }

    public static <T> ObservableTransformer<T, T> z(IView view, String loadingType) {
        return v(view, loadingType);
    }

    public static <T> ObservableTransformer<T, T> A(IView view, String loadingType) {
        return v(view, loadingType);
    }

    private static <T> Observable<T> withLoading(Observable<T> upstream, IView view, String loadingType) {
        return upstream
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (view != null) {
                        view.Y1(loadingType);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.h1(loadingType);
                    }
                });
    }
}
