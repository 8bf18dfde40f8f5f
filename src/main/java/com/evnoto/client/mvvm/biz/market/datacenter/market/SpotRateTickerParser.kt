/*
 * Turns websocket text into the data list of a WsResponse of SpotRateTickerBean. It returns null
 * for null text.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.google.gson.Gson
import com.evnoto.client.app.websocket.entity.WsResponse
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotRateTickerBean
import kotlinx.coroutines.CoroutineScope

internal class SpotRateTickerParser(private val text: String?) :
    suspend (CoroutineScope) -> List<SpotRateTickerBean>? {

    override suspend fun invoke(scope: CoroutineScope): List<SpotRateTickerBean>? {
        return try {
            // This early return leaves invoke directly with null, before Gson is reached.
            if (text == null) return null
            Gson().fromJson<WsResponse<List<SpotRateTickerBean>>>(
                text,
                SpotRateTickerListToken().type
            ).data
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
