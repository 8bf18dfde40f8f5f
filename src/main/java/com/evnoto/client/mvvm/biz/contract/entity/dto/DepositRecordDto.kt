/*
 * Parcelable page of deposit records with paging counts and a nullable item list; @Keep on both
 * classes stops code shrinkers from removing or renaming them.
 */
package com.evnoto.client.mvvm.biz.contract.entity.dto

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DepositRecordDto(
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int,
    val currentPage: Int,
    val resultList: List<DepositRecordItemDto>?
) : Parcelable {

    /**
     * Every item field is nullable, so callers must handle absent values.
     */
    @Keep
    @Parcelize
    data class DepositRecordItemDto(
        val id: String?,
        val type: String?,
        val amount: String?,
        val addTime: Long?
    ) : Parcelable
}
