package com.microsoft.clarity.net

import io.reactivex.Observable

/**
 * The data of each API response of the stream; a response that is no success ends it with an
 * ApiException. See [com.microsoft.clarity.lk.ApiResponseUnwrapper.netResultCreator].
 */
fun <T> Observable<com.microsoft.clarity.lk.MvvmApiResponse<T>>.netResultCreator(): Observable<T> =
    com.microsoft.clarity.lk.ApiResponseUnwrapper.netResultCreator(this)
