/*
 * Holds a time string and a BigDecimal pnl, both settable only inside the class. getTimeStamp
 * picks a day or month pattern and passes the time, "UTC" and that pattern to a helper. It returns
 * 0 when the time is empty or the helper throws.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep
import com.microsoft.clarity.ma.DateTimeHelper
import java.math.BigDecimal

@Keep
class DailyDTO {
    var time: String? = null
        private set

    //精确浮点类型，否则会出现精度丢失问题
    var pnl: BigDecimal? = null
        private set

    /**
     * 单条时间序列转时间戳
     *
     * @param isDaily 真表示日k模型，假表示月k模型
     * @return 时间戳，时间为空或解析失败时返回0
     */
    fun getTimeStamp(isDaily: Boolean = true): Long {
        return if (isDaily) getTimestampOrZero(
            time,
            "yyyy-MM-dd"
        ) else getTimestampOrZero(
            time,
            "yyyy-MM"
        )
    }

    private fun getTimestampOrZero(time: String?, sdf: String): Long {
        if (time.isNullOrEmpty()) {
            return 0
        }
        try {
            // Reads the field this.time, which equals the checked parameter because getTimeStamp
            // passes that same field.
            return DateTimeHelper.c(this.time, "UTC", sdf)
        } catch (e: Exception) {
            return 0
        }
    }
}
