/*
 * Maps a favorites payload in which the JSON keys "SPOT" and "SWAP" each hold a list of Group
 * entries, exposed as spot and contract.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FavoriteSymbolBean(@SerializedName("SPOT")
                              val spot: MutableList<Group>,
                              @SerializedName("SWAP")
                              val contract: MutableList<Group>)
