/*
 * Parcelable holder of available-asset amounts, kept as nullable strings that default to null.
 */
package com.evnoto.client.mvp.model.entity.assets

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableAsset(
    val total: String? = null,
    val spot: String? = null,
    val contract: String? = null
) : Parcelable
