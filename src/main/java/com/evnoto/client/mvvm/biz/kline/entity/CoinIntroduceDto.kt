/*
 * Carries a coin's introduction data: names, supply and issue figures, icon and links; all
 * nullable, with issueTime a Long.
 */
package com.evnoto.client.mvvm.biz.kline.entity

data class CoinIntroduceDto(
    var circulationAmount: String?,
    var contractId: Int?,
    var contractName: String?,
    var explorerUrl: String?,
    var icon: String?,
    var introduce: String?,
    var issueAmount: String?,
    var issuePrice: String?,
    var issueTime: Long?,
    var nameCn: String?,
    var nameEn: String?,
    var unit: String?,
    var website: String?,
    var whiteBookUrl: String?,
)
