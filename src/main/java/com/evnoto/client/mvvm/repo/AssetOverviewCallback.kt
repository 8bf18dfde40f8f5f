/*
 * Adapts the asset overview request's JSON callback to a suspended coroutine. Each override
 * resumes the held continuation once, with either the received list or a new empty list, so the
 * caller of fetchOverview never gets null.
 */
package com.evnoto.client.mvvm.repo

import com.evnoto.client.mvp.model.entity.assets.OverviewInfoEntity
import com.microsoft.clarity.ba.BaseJsonCallback
import com.microsoft.clarity.util.ListUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AssetOverviewCallback(
    private val continuation: Continuation<List<OverviewInfoEntity>>
) : BaseJsonCallback<List<OverviewInfoEntity>?> {

    override fun onNext(result: List<OverviewInfoEntity>?) {
        // An empty or null response resumes with an empty list.
        if (ListUtils.isEmpty(result)) {
            continuation.resume(ArrayList<OverviewInfoEntity>())
            return
        }
        // The non-null assertion holds because the empty check above has already returned for
        // null.
        continuation.resume(result!!)
    }

    override fun a(code: Int, message: String?) {
        // This override also resumes with an empty list instead of an exception, so fetchOverview
        // still returns and posts a list.
        continuation.resume(ArrayList<OverviewInfoEntity>())
    }

}
