/*
 * Mutable holder of a contract's delivery time, price type and tips.
 */
package com.evnoto.client.mvp.model.entity.contract

class DeliveryDetailDto(
    var symbol: String,
    var tips: String,
    var deliveryTime: Long,
    var deliveryPriceType: String
)
