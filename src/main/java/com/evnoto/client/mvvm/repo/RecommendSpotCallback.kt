/*
 * Maps the spot response's recommend list into at most ten home list items, in server order, and
 * resumes fetchRecommendSpots with them. The a override resumes with an empty list.
 */
package com.evnoto.client.mvvm.repo

import com.evnoto.client.mvp.model.entity.home.HomeSpotRecommendListDto
import com.evnoto.client.mvp.model.entity.home.HomeSymbolsListItemVo
import com.microsoft.clarity.ba.BaseJsonCallback
import com.microsoft.clarity.util.ListUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RecommendSpotCallback(
    private val continuation: Continuation<List<HomeSymbolsListItemVo>>
) : BaseJsonCallback<HomeSpotRecommendListDto?> {

    override fun onNext(result: HomeSpotRecommendListDto?) {
        // An empty or null list resumes with an empty result.
        if (ListUtils.isEmpty(result?.recommend)) {
            continuation.resume(ArrayList<HomeSymbolsListItemVo>())
            return
        }

        val responseDatas: MutableList<HomeSymbolsListItemVo> =
            java.util.ArrayList<HomeSymbolsListItemVo>()
        // Runs over indices 0 to 9 and breaks when i reaches the list size. A three-item list
        // yields three items, and a fifteen-item list yields ten.
        for (i in 0..9) {
            // The assertion holds because the emptiness check above has already returned when the
            // result or its list was null.
            if (result!!.recommend.size == i) {
                break
            }
            responseDatas.add(HomeSymbolsListItemVo(result.recommend.get(i)))
        }
        continuation.resume(responseDatas)
    }

    override fun a(code: Int, message: String?) {
        continuation.resume(ArrayList<HomeSymbolsListItemVo>())
    }

}
