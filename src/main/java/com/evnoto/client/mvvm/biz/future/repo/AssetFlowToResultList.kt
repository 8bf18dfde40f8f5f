/*
 * Extracts the result rows from an asset-flow response, giving a new empty list when the response
 * or its row list is null.
 */
package com.evnoto.client.mvvm.biz.future.repo

import com.evnoto.client.mvvm.biz.future.entity.dto.AssetFlowDto
import com.evnoto.client.mvvm.biz.future.entity.dto.ResultListDto

object AssetFlowToResultList : Function1<AssetFlowDto?, Iterable<ResultListDto>> {
    override fun invoke(s: AssetFlowDto?): Iterable<ResultListDto> {
        val list = s?.resultList
        if (list == null) {
            val list1 = ArrayList<ResultListDto>()
            return list1
        }
        return list
    }
}
