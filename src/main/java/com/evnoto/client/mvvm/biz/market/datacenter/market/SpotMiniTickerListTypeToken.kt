/*
 * Captures the full generic type of a WsResponse holding a SpotMiniTickerBean list, so Gson can
 * deserialize it despite type erasure.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.google.gson.reflect.TypeToken
import com.evnoto.client.app.websocket.entity.WsResponse
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotMiniTickerBean

class SpotMiniTickerListTypeToken : TypeToken<WsResponse<List<SpotMiniTickerBean>>>()
