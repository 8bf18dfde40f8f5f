/*
 * Holds a contract market symbol entity and its ticker entity together as one mutable pair.
 */
package com.evnoto.client.mvvm.biz.kline.data.model

import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity

data class FuturesSymbolSource (
    var symbolEntity: ContractMarketSymbolEntity,
    var tickerEntity: ContractTickerEntity)
