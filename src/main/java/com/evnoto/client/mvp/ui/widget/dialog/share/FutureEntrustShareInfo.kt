/*
 * Parcelable result of a futures order that FutureEntrustShareDialog reads from its arguments
 * under SHARE_INFO_KEY.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share

import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class FutureEntrustShareInfo(
    val symbolDisplayName: String,
    val side: Int,
    val leverage: Int,
    val returnRate: BigDecimal,
    var returnValue: BigDecimal,
    val returnValueScale: Int,
    var unit: String,
    val averageEntryPrice: BigDecimal?,
    val averageClosePrice: BigDecimal?,
    val priceScale: Int,
    val pageName: String = "",
    val isHistoryTriggeredByClose: Boolean = false,
    val createTime: Long = 0
) :
    BaseShareData()
{

    /**
     * toPlainString never uses exponent notation, so 1E+1 becomes 10.
     */
    override fun getReturnRateValue(): String {
        return returnRate.toPlainString()
    }
}
