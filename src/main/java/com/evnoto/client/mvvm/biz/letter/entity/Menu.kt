package com.evnoto.client.mvvm.biz.letter.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * A station letter type as the type list of the server gives it: its value, the name shown on
 * its tab, and its sub-types (shown as the second tab row of its page).
 */
@Keep
@Parcelize
data class Menu(
    val typeValue: Int = 0,
    val showName: String? = null,
    val subTypes: ArrayList<Menu>? = null
) : Parcelable
