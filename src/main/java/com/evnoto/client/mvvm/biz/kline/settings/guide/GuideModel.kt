/*
 * Parcelable guide page data; GuidePageFragment treats url as a video when isVideo is true, else
 * as a cover image.
 */
package com.evnoto.client.mvvm.biz.kline.settings.guide

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideModel(
    val title: String,
    val content: String,
    val contents: List<String>,
    val url: String,
    val showPreviewTips: Boolean,
    val isVideo: Boolean,
) : Parcelable
