package com.microsoft.clarity.yk;

import io.reactivex.disposables.Disposable;

/**
 * Something that owns subscriptions and ends them when it goes away: f() hands it one more.
 */
public interface DisposableOwner {

    void f(Disposable disposable);
}
