/*
 * Coin contract address on one chain; every field defaults to an empty string.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep

@Keep
data class CoinContractAddrBean(
    val contract: String = "",
    val vcoinName: String = "", // ETH
    val coinChainName: String = "", // 以太坊链
    val coinId: String = "" // 1
)
