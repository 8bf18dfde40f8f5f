/*
 * Holds one list of ResultListDto entries, with no other fields or behaviour.
 */
package com.evnoto.client.mvvm.biz.future.entity.dto

data class AssetFlowDto(
    var resultList: List<ResultListDto>,
) {
}
