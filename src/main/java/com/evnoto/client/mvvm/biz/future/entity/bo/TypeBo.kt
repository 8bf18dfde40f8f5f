/*
 * Pairs a type key with its display text, exposing only the text through getDisplayField.
 */
package com.evnoto.client.mvvm.biz.future.entity.bo

import androidx.annotation.Keep

import com.microsoft.clarity.ul.r as DisplayItem

@Keep
class TypeBo(val type: String, private val displayText: String) : DisplayItem {

    override fun getDisplayField(): String {
        return displayText
    }
}
