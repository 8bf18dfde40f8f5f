/*
 * Parcelable coin entry that is identified by coinId alone: equals and hashCode ignore coinName,
 * so entries with the same id count as duplicates in sets and maps.
 */
package com.evnoto.client.mvp.model.entity.account

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAssetData(
    var coinId: String? = "",
    val coinName: String? = ""
) : Parcelable {
    override fun hashCode(): Int {
        // A null id hashes to 0, and two null ids compare equal.
        return if (coinId == null) 0 else coinId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val other1 = other as UserAssetData
        return coinId == other1.coinId
    }
}
