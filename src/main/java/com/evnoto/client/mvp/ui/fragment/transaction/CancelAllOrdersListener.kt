/*
 * Acts on confirmation in the spot cancel-order dialog. It dismisses the dialog, then asks the
 * fragment's SpotPresenter to cancel orders, passing allOrders through unchanged.
 */
package com.evnoto.client.mvp.ui.fragment.transaction

import com.evnoto.client.mvp.presenter.transaction.SpotPresenter
import com.evnoto.client.mvvm.biz.spot.trade.dialog.SpotCancelOrderConfirmDialog
import com.microsoft.clarity.ma.j

/**
 * 全部取消订单
 */
class CancelAllOrdersListener(
    private val dialog: SpotCancelOrderConfirmDialog,
    private val fragment: SpotFragment,
    private val allOrders: Boolean
) : SpotCancelOrderConfirmDialog.ConfirmListener {

    override fun onConfirm(dontAskAgain: Boolean) {
        dialog.dismissAllowingStateLoss()
        (fragment.presenter as SpotPresenter).cancelAllOrders(allOrders)
        // Only a ticked don't-ask-again box writes false under this key; otherwise nothing is
        // stored.
        if (dontAskAgain) {
            j.c().c("SF_SPOT_ALL_ORDER_CANCEL", false)
        }
    }
}
