/*
 * Holds one spot order export record as raw nullable strings and derives display text from it on
 * each property read. Missing, empty or unparsable fields fall back to a localized text or an
 * empty string, and getStatusEntity maps the numeric state to a label, an action flag and a theme
 * color.
 */
package com.evnoto.client.mvvm.biz.spot.orderexport.entity

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.evnoto.R
import com.microsoft.clarity.ma.DateTimeHelper
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.t8.LocalizedTexts

@Keep
data class SpotExportHistoryEntity(
    val id: String?,
    val createTime: String?,
    val endTime: String?,
    val startTime: String?,
    val state: String?,
    val symbol: String?,
    val url: String?,
) {
    val fixedSymbol: String get() {
        val symbolName = symbol
        // The "ALL" check ignores case, so "all" also gets the fallback.
        if (symbolName.isNullOrEmpty() || symbolName.equals(
                "ALL", true
            )
        ) return LocalizedTexts.jq()
        // For example, "BTC_USDT" becomes "BTC/USDT".
        return symbolName.replace("_", "/")
    }

    val formattedApplyTime: String get() {
        return try {
            // Non-numeric text makes toLong throw, and the catch turns that into "".
            createTime?.takeIf { it.isNotEmpty() }?.let {
                DateTimeHelper.t(it.toLong())
            } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    val formattedPeriod: String get() {
        return try {
            val s = startTime
            val e = endTime
            // If either end is missing, the result is "" rather than a half range.
            if (s.isNullOrEmpty() || e.isNullOrEmpty()) return ""
            "${DateTimeHelper.g(s.toLong())} - ${DateTimeHelper.g(e.toLong())}"
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getStatusEntity(context: Context): ExportStatusEntity {
        // A null or non-integer state becomes -1 and takes the else branch.
        val statusCode = state?.toIntOrNull() ?: -1
        return when (statusCode) {
            0 -> ExportStatusEntity(LocalizedTexts.zu(),false, j.q(context,R.attr.primary)) // 处理中
            1 -> ExportStatusEntity(LocalizedTexts.yu(),true,j.q(context,R.attr.textPrimaryColor)) // 已生成
            4 -> ExportStatusEntity(LocalizedTexts.Du(),true,j.q(context,R.attr.textPrimaryColor)) // 已发送
            5 -> ExportStatusEntity(LocalizedTexts.Cu(),true,j.q(context,R.attr.red6Seed)) // 发送失败
            else -> ExportStatusEntity(LocalizedTexts.xu(),false,j.q(context,R.attr.red6Seed)) // 生成失败（-1或其他）
        }
    }

    /**
     * showAction is true only for states 1, 4 and 5.
     */
    data class ExportStatusEntity(
        val content: String,
        val showAction: Boolean,
        @ColorInt val textColor: Int
    )
}
