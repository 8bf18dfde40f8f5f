/*
 * Acts on confirmation in the spot cancel-order dialog for one order. It dismisses the dialog and
 * hands both the id and the order entity to the fragment's SpotPresenter.
 */
package com.evnoto.client.mvp.ui.fragment.transaction

import com.evnoto.client.mvp.model.entity.account.OpenOrderEntity
import com.evnoto.client.mvp.presenter.transaction.SpotPresenter
import com.evnoto.client.mvvm.biz.spot.trade.dialog.SpotCancelOrderConfirmDialog
import com.microsoft.clarity.ma.j

/**
 * 取消单个订单
 */
class CancelSingleOrderListener(
    private val dialog: SpotCancelOrderConfirmDialog,
    private val fragment: SpotFragment,
    private val orderId: String,
    private val order: OpenOrderEntity
) : SpotCancelOrderConfirmDialog.ConfirmListener {

    override fun onConfirm(dontAskAgain: Boolean) {
        dialog.dismissAllowingStateLoss()
        (fragment.presenter as SpotPresenter).cancelOrder(orderId, order)
        // The key here differs from the one CancelAllOrdersListener writes, so each dialog keeps
        // its own setting.
        if (dontAskAgain) {
            j.c().c("SF_SPOT_SINGLE_ORDER_CANCEL", false)
        }
    }
}
