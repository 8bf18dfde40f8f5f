package com.microsoft.clarity.net

import io.reactivex.Observable

/**
 * The data of each API response of the stream; a response that is no success ends it with an
 * ApiException. See [com.microsoft.clarity.lk.b.netResultCreator].
 */
fun <T> Observable<com.microsoft.clarity.lk.a<T>>.netResultCreator(): Observable<T> =
    com.microsoft.clarity.lk.b.netResultCreator(this)
