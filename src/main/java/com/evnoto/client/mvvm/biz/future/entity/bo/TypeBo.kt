package com.evnoto.client.mvvm.biz.future.entity.bo

import androidx.annotation.Keep

import com.microsoft.clarity.display.DisplayItem

@Keep
class TypeBo(val type: String, private val displayText: String) : DisplayItem {

    override fun getDisplayField(): String {
        return displayText
    }
}
