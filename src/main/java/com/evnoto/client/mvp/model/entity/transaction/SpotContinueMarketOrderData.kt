/*
 * Groups the inputs of a spot market order into one Parcelable value.
 */
package com.evnoto.client.mvp.model.entity.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, and inputQty is the only
 * property that can change.
 */
@Parcelize
data class SpotContinueMarketOrderData(
    val isBuy: Boolean,
    val isQtyOrder: Boolean,
    val symbol:String?,
    val total:String?,
    var inputQty:String?,
    val lastPrice:String?,
    val costQty:String?,
    val marketType: Int
): Parcelable
