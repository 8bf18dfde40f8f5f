/*
 * Resumes a suspended syncHomeFeatureEntrance call with the response's topLevelItems. A null
 * response and the a override both yield null, so callers must handle a null list.
 */
package com.evnoto.client.mvvm.repo

import com.evnoto.client.app.database.entity.HomeFeature
import com.evnoto.client.mvp.model.entity.HomePageFunctionWithGroupBean
import com.microsoft.clarity.ba.BaseJsonCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class HomeFeatureCallback(private val continuation: Continuation<List<HomeFeature?>?>) :
    BaseJsonCallback<HomePageFunctionWithGroupBean?> {
    override fun a(code: Int, message: String?) {
        continuation.resume(null)
    }

    override fun onNext(result: HomePageFunctionWithGroupBean?) {
        continuation.resume(result?.topLevelItems)
    }
}
