/*
 * Parcelable earn settings that keep amounts and rate as nullable strings and add a derived open
 * flag.
 */
package com.evnoto.client.mvp.model.entity.assets

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EarnConfig(
    val share: String? = null,
    val maxPrincipal: String? = null,
    val apr: String? = null,
    val state: Int? = null,
    val limitCountries: List<String>? = null,
    val nextDeliverTime: Long? = null,   //下一次利息结算时间
) : Parcelable {

    val earnConfigOpened: Boolean
        get() = state != null && 1 == state
}
