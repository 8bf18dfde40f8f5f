/*
 * Converts the hot futures response into home list items for fetchHotFutures. It keeps only
 * contracts whose quote coin equals their settle coin, stops after ten such items, and resumes the
 * suspended caller with that list. A null or empty response and the a override each resume with an
 * empty list.
 */
package com.evnoto.client.mvvm.repo

import com.evnoto.client.mvp.model.entity.home.HomeHotFutureDto
import com.evnoto.client.mvp.model.entity.home.HomeSymbolsListItemVo
import com.microsoft.clarity.ba.BaseJsonCallback
import com.microsoft.clarity.util.ListUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class HotFutureCallback(
    private val continuation: Continuation<List<HomeSymbolsListItemVo>>
) : BaseJsonCallback<List<HomeHotFutureDto>?> {

    override fun onNext(result: List<HomeHotFutureDto>?) {
        // An empty or null response resumes with an empty list.
        if (ListUtils.isEmpty(result)) {
            continuation.resume(ArrayList<HomeSymbolsListItemVo>())
            return
        }
        val responseDatas: MutableList<HomeSymbolsListItemVo> =
            java.util.ArrayList<HomeSymbolsListItemVo>()
        for (future in result!!) {
            // Example: entries with quote and settle coins USDT/USDT, USD/BTC and USDT/USDT yield
            // two items, and the middle entry is skipped.
            if (future.quoteCoin
                    .equals(future.settleCoin)
            ) {
                responseDatas.add(HomeSymbolsListItemVo(future))
                // Checked right after each add, so the list never grows past ten.
                if (responseDatas.size == 10) {
                    break
                }
            }
        }
        continuation.resume(responseDatas)
    }

    override fun a(code: Int, message: String?) {
        continuation.resume(ArrayList<HomeSymbolsListItemVo>())
    }
}
