package com.microsoft.clarity.xc

import android.app.Activity
import com.evnoto.client.mvp.ui.activity.BaseActivity
import com.evnoto.client.mvp.ui.widget.dialog.share.FutureEntrustShareInfo
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePositionShareInfo
import com.evnoto.client.mvvm.biz.future.entity.bo.HistoryPositionBO
import com.evnoto.client.mvvm.biz.future.entity.bo.LimitEntrustBO
import com.microsoft.clarity.bridge.TopActivity
import com.microsoft.clarity.ma.ShareDialogHelper
import com.microsoft.clarity.ma.TextHelper
import java.math.BigDecimal

/**
 * What the Flutter bridges do on the native screen on top: [a_4.d] is that activity, [a_4.l] and
 * [a_4.i] show and hide its loading dialog, [a_4.f] and [a_4.e] share a futures history order or
 * history position from it.
 */
class FlutterTopScreenActions {

    companion object a_4 {

        @JvmStatic
        fun d(): Activity? = TopActivity.currentActivity()

        @JvmStatic
        fun l() {
            TopActivity.showLoading()
        }

        @JvmStatic
        fun i() {
            TopActivity.hideLoading()
        }

        /** Shares a history order the way the native order history does. */
        @JvmStatic
        fun f(bo: LimitEntrustBO) {
            val activity = d() as? BaseActivity<*> ?: return
            val name = TextHelper.k(bo.symbolDisplayName, bo.futureTypeString)
            val info = FutureEntrustShareInfo(
                name,
                bo.side,
                bo.leverage,
                bo.pnlRate ?: BigDecimal.ZERO,
                bo.profit ?: BigDecimal.ZERO,
                bo.getAmountScale(),
                bo.getSettleCoin(),
                bo.openAvgPrice,
                bo.dealAvgPrice,
                bo.getPriceScale(),
                activity.javaClass.simpleName,
                true,
                bo.createTime
            )
            ShareDialogHelper(activity).j(info)
        }

        /** Shares a closed position: its result, entry and close prices and times. */
        @JvmStatic
        fun e(bo: HistoryPositionBO) {
            val activity = d() as? BaseActivity<*> ?: return
            val info = FuturePositionShareInfo().apply {
                symbol = bo.symbol
                positionId = bo.positionId?.toString() ?: ""
                side = if (bo.isLong) 1 else 3
                leverage = bo.leverage?.toString() ?: ""
                returnRate = (bo.profitRatio ?: BigDecimal.ZERO).toPlainString()
                incomeAmount = bo.realisedPnl.toPlainString()
                incomeAmountUnit = bo.settleCoin ?: ""
                averageOpenPrice = bo.newOpenAvgPriceStr
                closePrice = bo.closeAvgPriceStr
                createTime = bo.createTime
                updateTime = bo.updateTime
                isHistoryPosition = true
                pageName = activity.javaClass.simpleName
            }
            ShareDialogHelper(activity).k(info, null)
        }
    }
}
