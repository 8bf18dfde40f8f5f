/*
 * Parcel of one currency's PnL figures for SpotCurrencyPNLShareDialog. The prices stay strings
 * until the dialog parses them and formats each with scale.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share

import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpotCurrencyPNLShareInfo(
    val incomeRate: String,
    val income: String,
    val costPrice: String,
    val curPrice: String,
    val currencyName: String,
    val currencyFullName: String,
    @ColorInt val incomeColor: Int,
    val scale: Int,
) : BaseShareData() {
    override fun getReturnRateValue(): String {
        return incomeRate;
    }
}
