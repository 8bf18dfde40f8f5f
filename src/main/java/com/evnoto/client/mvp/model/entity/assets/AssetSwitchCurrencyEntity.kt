/*
 * Selectable currency entry whose display field is currency and whose formatted text comes from
 * DisplayItemFormatter.a applied to this entry.
 */
package com.evnoto.client.mvp.model.entity.assets

import androidx.annotation.Keep

import com.microsoft.clarity.ul.DisplayItemFormatter
import com.microsoft.clarity.ul.r

@Keep
class AssetSwitchCurrencyEntity(
    val currency: String? = null,
    val isCheck: Boolean? = false
) : r {

    override fun getDisplayField(): String? {
        // May be null.
        return currency
    }

    override fun getFormatText(): String {
        return DisplayItemFormatter.a(this)
    }
}
