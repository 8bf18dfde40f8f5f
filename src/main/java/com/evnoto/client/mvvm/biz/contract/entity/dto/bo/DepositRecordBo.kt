package com.evnoto.client.mvvm.biz.contract.entity.dto.bo

import android.os.Parcelable

import androidx.annotation.Keep

import com.evnoto.client.mvvm.biz.contract.entity.dto.DepositRecordDto

import kotlinx.parcelize.Parcelize

/**
 * 保证金记录
 */
@Keep
@Parcelize
data class DepositRecordBo(
    val symbol: String?,
    val positionId: String?,
    val depositRecordDto: DepositRecordDto?,
) : Parcelable
