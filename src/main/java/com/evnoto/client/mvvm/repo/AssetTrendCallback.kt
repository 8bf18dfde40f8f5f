/*
 * Turns the asset trend callback into a coroutine result. Both overrides resume the continuation
 * with a list, never null, so fetchAssetTrend always has something to post to assetTrend.
 */
package com.evnoto.client.mvvm.repo

import com.evnoto.client.mvp.model.entity.home.AssetTrendDto
import com.microsoft.clarity.ba.BaseJsonCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AssetTrendCallback(
    private val continuation: Continuation<List<AssetTrendDto>>
) : BaseJsonCallback<List<AssetTrendDto>?> {

    override fun a(code: Int, message: String?) {
        // Same empty list as the null-payload case below.
        continuation.resume(ArrayList<AssetTrendDto>())
    }

    override fun onNext(t: List<AssetTrendDto>?) {
        // A null payload resumes the continuation with an empty list.
        if (t != null) {
            continuation.resume(t)
        } else {
            continuation.resume(ArrayList<AssetTrendDto>())
        }
    }

}
