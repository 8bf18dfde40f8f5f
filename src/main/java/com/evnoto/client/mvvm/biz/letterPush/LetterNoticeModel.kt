/*
 * Holds one in-site letter notice, where extend carries a free-form JSON payload that callers turn
 * into a typed object through convertExtend. getLinkAddressApp chooses between the two private
 * link fields. appShowPage is declared in the body, so equals, hashCode and copy ignore it.
 */
package com.evnoto.client.mvvm.biz.letterPush

import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jess.arms.base.BaseApplication

@Keep
data class LetterNoticeModel(
    val message: String?,
    val content: String?,
    val title: String?,
    private val linkAddressApp: String?,
    private val linkDomainAddressApp: String?,
    val displayConfig: String?,
    val backstageId: Int?,
    val id: String?,
    val linkedTitleApp: String?,
    val pushCopywriting: String?,
    val extend: JsonObject?
) {

    var appShowPage:List<String>? = null

    /**
     * Returns null when extend is absent; otherwise it maps extend to T with the application-wide
     * Gson, so T's fields must match extend's keys.
     */
    inline fun <reified T> convertExtend(): T? {
        if (extend == null) {
            return null
        }
        val gson: Gson = BaseApplication.d().appComponent.g()
        return gson.fromJson(extend, T::class.java)
    }

    //链接地址，展示链接地址加域名的地址
    fun getLinkAddressApp(): String? {
        // A null or empty domain address falls back to linkAddressApp.
        return if (!TextUtils.isEmpty(linkDomainAddressApp)) {
            linkDomainAddressApp
        } else linkAddressApp
    }
}
