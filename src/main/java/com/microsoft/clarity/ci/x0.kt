package com.microsoft.clarity.ci

import com.evnoto.client.mvp.model.entity.contract.PagingContractFundingRate
import com.evnoto.client.mvvm.biz.kline.details.RefreshStatus

/**
 * The funding-rate history as the list shows it: the pages loaded so far (b(), null before the
 * first) and how the last load ended (c()). a() gives a new state with both replaced.
 */
data class x0(
    private val status: RefreshStatus,
    private val paging: PagingContractFundingRate?,
) {
    fun a(status: RefreshStatus, paging: PagingContractFundingRate?): x0 = x0(status, paging)

    fun b(): PagingContractFundingRate? = paging

    fun c(): RefreshStatus = status
}
