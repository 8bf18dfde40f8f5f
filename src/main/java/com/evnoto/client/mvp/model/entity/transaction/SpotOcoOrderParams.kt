/*
 * Groups the string fields of a spot OCO order request, all nullable; only orderBookType and
 * orderBookDepth can be reassigned after construction.
 */
package com.evnoto.client.mvp.model.entity.transaction

data class SpotOcoOrderParams(
    val currency:String?,
    val market:String?,
    val price:String?,
    val quantity:String?,
    val tradeType:String?,
    val orderType:String?,
    val triggerType:String?,
    val triggerPrice:String?,
    val triggerLimitPrice:String?,
    var orderBookType:String?,
    var orderBookDepth:String?
)
