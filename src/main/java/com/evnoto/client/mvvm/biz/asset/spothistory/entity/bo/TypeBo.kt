/*
 * Pairs a type key with its display text; getDisplayField returns that text, and getFormatText
 * passes this item to DisplayItemFormatter.a.
 */
package com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo

import androidx.annotation.Keep

import com.microsoft.clarity.ul.r as DisplayItem
import com.microsoft.clarity.ul.DisplayItemFormatter

import java.io.Serializable

@Keep
data class TypeBo(
    val type: String,
    private val displayText: String,
) : DisplayItem, Serializable {

    override fun getDisplayField(): String = displayText

    override fun getFormatText(): String? = DisplayItemFormatter.a(this)

}
