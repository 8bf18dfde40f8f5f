package com.microsoft.clarity.lifecycle

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

/**
 * Runs the stream on the io threads, delivers it on the main thread and ends it with its owner:
 * a screen ends it when destroyed, a holder of subscriptions (the MVVM view models) when it is
 * cleared. See [com.microsoft.clarity.xk.b].
 */
fun <T> Observable<T>.bind(owner: Any?): Observable<T> = when (owner) {
    is LifecycleOwner -> com.microsoft.clarity.xk.b.a(this, owner)
    is com.microsoft.clarity.yk.DisposableOwner -> com.microsoft.clarity.xk.b.b(this, owner)
    else -> com.microsoft.clarity.xk.b.b(this, null)
}
