/*
 * Pairs a nullable group name with its favorites, read from the JSON key "favorites".
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Java callers can leave out the list and get a new, empty copy-on-write one.
 */
@Keep
data class Group @JvmOverloads constructor(

    var group: String?,

    @SerializedName("favorites")
    var favoriteList: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
)
