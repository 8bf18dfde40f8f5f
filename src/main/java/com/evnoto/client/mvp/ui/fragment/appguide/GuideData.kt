package com.evnoto.client.mvp.ui.fragment.appguide

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * One page of the app guide: its picture and the i18n keys of its title and subtitle.
 */
@Parcelize
data class GuideData(
    @DrawableRes val picResId: Int,
    val titleKey: String,
    val subTitleKey: String
) : Parcelable
