/*
 * Pairs a contract symbol with its fair price, both kept as strings.
 */
package com.evnoto.client.mvp.model.entity.contract

data class ContractFairPriceEntity(
    val symbol: String,  //合约名
    val price: String,   //当前合约名的公平价格（合理价格）
)
