/*
 * Holds the cost, value, profit and profit-rate totals as nullable strings, plus mutable filter
 * and sort state that defaults to hidden and zero.
 */
package com.evnoto.client.mvp.model.entity.transaction

data class SpotPositionTotal(
    var totalCost:String?,
    var totalValue:String?,
    var totalPnl:String?,
    var totalPnlRate:String?,
    var showFilter: Boolean = false,
    var filterType: Int = 0,
    var sortType: Int = 0,
)
