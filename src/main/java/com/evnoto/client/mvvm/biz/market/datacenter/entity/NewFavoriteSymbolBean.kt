/*
 * Holds favorite symbol ids in three lists, which Gson fills from the keys SPOT_ONLY,
 * CONTRACT_ONLY and SPOT_AND_CONTRACT.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.concurrent.CopyOnWriteArrayList

/**
 * CopyOnWriteArrayList copies its array on each write, so the lists can be iterated while another
 * thread adds or removes ids; being var, a whole list can also be replaced.
 */
@Keep
data class NewFavoriteSymbolBean(
    @SerializedName("SPOT_ONLY") var spotOnly: CopyOnWriteArrayList<String> = CopyOnWriteArrayList(),
    @SerializedName("CONTRACT_ONLY") var contractOnly: CopyOnWriteArrayList<String> = CopyOnWriteArrayList(),
    @SerializedName("SPOT_AND_CONTRACT") var spotAndContract: CopyOnWriteArrayList<String> = CopyOnWriteArrayList(),
)
