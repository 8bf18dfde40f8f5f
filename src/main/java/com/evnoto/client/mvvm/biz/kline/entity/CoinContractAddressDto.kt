/*
 * Holds a chain name and the contract address on it, both nullable.
 */
package com.evnoto.client.mvvm.biz.kline.entity

data class CoinContractAddressDto(
    var chain: String?,
    var contractAddress: String?,
)
