package com.microsoft.clarity.ic

import com.evnoto.client.dolos.net.bean.ConfigSceneRequestParams
import com.evnoto.client.dolos.net.bean.ReportParams
import io.reactivex.schedulers.Schedulers

/**
 * Runs the device-risk service's requests on the io scheduler and hands each outcome to its
 * callback: the value on success, or code -1 and the error's message on failure.
 */
object a {

    @JvmStatic
    fun a(reportApi: c, mhash: String, requestParams: ReportParams, callback: b<Boolean>) {
        reportApi.c(mhash, requestParams)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { callback.success(it) },
                { callback.a(-1, it.message ?: it.toString()) }
            )
    }

    @JvmStatic
    fun b(reportApi: c, mhash: String, requestParams: ConfigSceneRequestParams, callback: b<String>) {
        reportApi.b(mhash, requestParams)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { callback.success(it) },
                { callback.a(-1, it.message ?: it.toString()) }
            )
    }
}
