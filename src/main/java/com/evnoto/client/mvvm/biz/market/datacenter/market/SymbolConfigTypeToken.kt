/*
 * Carries the WsSymbolConfig type so Gson can parse symbol config JSON.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.google.gson.reflect.TypeToken
import com.evnoto.client.mvp.model.entity.market.WsSymbolConfig

class SymbolConfigTypeToken : TypeToken<WsSymbolConfig>()
