/*
 * Hands the pair from SpotTradeHelper.o to positionVm.v and w, first copying filterType and
 * sortType from positionVm.s() onto the second part, or 0 when absent; r() is posted null even
 * when no pair comes back.
 */
package com.evnoto.client.mvvm.biz.spot.trade.vm

import com.evnoto.client.mvp.model.entity.transaction.SpotPosition
import com.microsoft.clarity.ak.SpotPositionViewModel
import com.microsoft.clarity.ma.SpotTradeHelper

internal fun updatePositionData(
    list: List<SpotPosition>,
    currentSymbol: String?,
    positionVm: SpotPositionViewModel) {
    val pair = SpotTradeHelper.o(list, currentSymbol)
    pair?.let {
        it.second?.run {
            filterType = positionVm.s()?.filterType ?: 0
            sortType = positionVm.s()?.sortType ?: 0
        }
        positionVm.v(it.first)
        positionVm.w(it.second)
    }

    positionVm.r().postValue(null)
}
