/*
 * A Parcelable account option with a type, a display label and a mutable selection flag.
 */
package com.evnoto.client.mvp.ui.widget.dialog.assets

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ItemAccount(
    val type: String,
    val displayName: String,
    var isSelected: Boolean
) : Parcelable
