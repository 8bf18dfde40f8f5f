/*
 * Bundles the export config, the remaining-times string and an entrust flag into one serializable
 * value.
 */
package com.evnoto.client.mvvm.biz.spot.orderexport.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SpotExportFilterConfig(
    val exportConfig: SpotExportConfigEntity?,
    val remainTimes: String?,
    val isEntrustType: Boolean?,
    ) : Serializable
