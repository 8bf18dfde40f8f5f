/*
 * Gson TypeToken that keeps the full generic type WsResponse<List<SpotRateTickerBean>> at runtime,
 * so the parser can deserialise it.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.google.gson.reflect.TypeToken
import com.evnoto.client.app.websocket.entity.WsResponse
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotRateTickerBean

internal class SpotRateTickerListToken : TypeToken<WsResponse<List<SpotRateTickerBean>>>()
