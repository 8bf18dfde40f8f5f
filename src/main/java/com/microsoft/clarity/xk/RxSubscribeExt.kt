@file:JvmName("RxSubscribeExt")

package com.microsoft.clarity.xk

import io.reactivex.Observable

/** The same as b.b(this, holder), written on the stream. */
fun <T> Observable<T>.b(holder: com.microsoft.clarity.yk.DisposableOwner): Observable<T> = com.microsoft.clarity.xk.b.b(this, holder)
