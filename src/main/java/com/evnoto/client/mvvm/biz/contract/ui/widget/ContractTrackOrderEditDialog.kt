/*
 * Shows an edit dialog for an existing track order and returns the edited TrackOrderRequestEntity
 * to its caller as a fragment result. onCreate reads the order from the arguments.
 * createContentView then inflates the binding, fills the symbol and last-price header, and embeds
 * one of two edit views chosen by the order's state, before wiring callbacks to that view. The
 * embedded view reports the user's outcome, and a confirmation warning may stand between that
 * outcome and submission. submitEntity publishes the result and closes the dialog, and tracking
 * events fire on load and on button clicks.
 */
package com.evnoto.client.mvvm.biz.contract.ui.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.setFragmentResult
import com.evnoto.client.databinding.DialogContractTrackOrderEditBinding
import com.evnoto.client.mvp.model.entity.contract.ContractUserTrackOrderEntity
import com.evnoto.client.mvvm.biz.contract.ContractHelper
import com.evnoto.client.mvvm.biz.contract.entity.TrackOrderRequestEntity
import com.evnoto.uicomponents.dialog.CommonWarningDialog
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.na.ContractSharedData

class ContractTrackOrderEditDialog : BaseContractOrderEditDialog() {

    /**
     * Valid only between createContentView and onDestroyView, because getBinding asserts it is
     * non-null.
     */
    private var binding: DialogContractTrackOrderEditBinding? = null
    private var trackOrderEntity: ContractUserTrackOrderEntity? = null
    /**
     * After setupContent, at most one of these two views is set, depending on the order's state;
     * both stay null if setupContent dismisses early.
     */
    private var nonActiveView: TrackOrderNonActiveEditView? = null
    private var nonTriggerView: TrackOrderNonTriggerEditView? = null

    override fun createContentView(): View {
        binding = DialogContractTrackOrderEditBinding.inflate(LayoutInflater.from(context))
        // setupContent must run before setupCallbacks, which attaches listeners only to the edit
        // view that setupContent created.
        setupContent()
        setupCallbacks()
        return getBinding().root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast yields null when the key is absent or holds another type, and setupContent
        // then dismisses the dialog.
        trackOrderEntity = arguments?.getSerializable("KEY_TRACK_ORDER_DATA") as? ContractUserTrackOrderEntity
    }

    override fun onDestroyView() {
        // The binding is released so the dialog does not hold views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    /**
     * Sends the exposure event with a fixed requirement id and track sign each time data loads.
     */
    override fun loadData() {
        // track_sign: aAPP.b3551.d4438.exposure.b3551_d4438_popupShow
        com.microsoft.clarity.l9.EventTracker.l0().b(
            "b3551_d4438_popupShow",
            HashMap<String, Any?>().apply {
                put("requirement_id", 350)
                put("track_sign", "aAPP.b3551.d4438.exposure.b3551_d4438_popupShow")
            }
        )
    }

    private fun setupCallbacks() {
        setCloseClickListener { onCloseClick(it) }
        nonActiveView?.setOperateCallback(object : TrackOrderNonActiveEditView.OperateCallback {
            override fun onTipClick() {
                ContractHelper.showActivePriceTips(childFragmentManager)
            }

            override fun onDropdownClosed() {
                this@ContractTrackOrderEditDialog.hideKeyboard()
            }

            override fun onSubmit() {
                trackPopupClick("确认")
            }

            // A failed order closes the dialog without publishing any result.
            override fun onOrderResult(entity: TrackOrderRequestEntity?, isSuccess: Boolean) {
                if (!isSuccess) {
                    dismissAllowingStateLoss()
                    return
                }
                entity?.let {
                    // An empty activation price does not submit at once: a warning is shown, and
                    // only its positive button calls submitEntity.
                    if (TextUtils.isEmpty(it.activePrice)) {
                        CommonWarningDialog.Builder()
                            .setTitle(com.microsoft.clarity.t8.LocalizedTexts.cw())
                            .setContent(com.microsoft.clarity.t8.LocalizedTexts.Qi())
                            .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
                            .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4())
                            .setPositiveListener(object : CommonWarningDialog.OnPositiveClickListener {
                                override fun onClick(dialog: CommonWarningDialog?) {
                                    dialog?.dismiss()
                                    this@ContractTrackOrderEditDialog.submitEntity(it)
                                }
                            })
                            .build()
                            .show(childFragmentManager, "CommonWarningDialog")
                    } else if (it.trend == requireTrackOrderEntity().trend && it.activePrice != requireTrackOrderEntity().activePrice) {
                        val contractTicker = ContractSharedData.n1(requireTrackOrderEntity().symbol)
                        val trend = it.trend
                        contractTicker?.let { ticker ->
                            val priceType = when (trend) {
                                1 -> ticker.lastPrice
                                2 -> ticker.fairPrice
                                else -> ticker.indexPrice
                            }
                            // Warn when the new activation price lies on the other side of the reference price
                            if ((e.e(requireTrackOrderEntity().activePrice, priceType) < 0) && (e.e(
                                    it.activePrice,
                                    priceType
                                ) > 0) || (e.e(
                                    requireTrackOrderEntity().activePrice,
                                    priceType
                                ) > 0) && (e.e(it.activePrice, priceType) < 0)
                            ) {
                                // For example, if e.e is negative for the old price and positive
                                // for the new one, this warning shows the formatted new price. If
                                // e.e returns zero for either price, neither half of the condition
                                // holds and the entity is submitted directly.
                                CommonWarningDialog.Builder()
                                    .setTitle(com.microsoft.clarity.t8.LocalizedTexts.cw())
                                    .setContent(com.microsoft.clarity.t8.LocalizedTexts.db(LocalizedNumberFormatter.l(it.activePrice)))
                                    .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
                                    .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4())
                                    .setPositiveListener(object : CommonWarningDialog.OnPositiveClickListener {
                                        override fun onClick(dialog: CommonWarningDialog?) {
                                            dialog?.dismiss()
                                            this@ContractTrackOrderEditDialog.submitEntity(it)
                                        }
                                    })
                                    .build()
                                    .show(childFragmentManager, "CommonWarningDialog")
                            } else {
                                this@ContractTrackOrderEditDialog.submitEntity(it)
                            }
                        } ?: run {
                            // When no ticker exists for the symbol, no reference price is
                            // available, so the entity is submitted without the check.
                            this@ContractTrackOrderEditDialog.submitEntity(it)
                        }
                    } else {
                        this@ContractTrackOrderEditDialog.submitEntity(it)
                    }
                }
            }
        })

        nonTriggerView?.setOperateCallback(object : TrackOrderNonTriggerEditView.OperateCallback {
            // Responds by opening the active-price tips in the child fragment manager.
            override fun onCloseRequested() {
                ContractHelper.showActivePriceTips(childFragmentManager)
            }

            override fun onSubmitRequested() {
                trackPopupClick("确认")
            }

            // A failure or a null entity closes the dialog with no result; on success,
            // submitEntity publishes and dismisses before the dismiss call below.
            override fun onOrderSubmitted(entity: TrackOrderRequestEntity?, isSubmitSuccess: Boolean) {
                if (isSubmitSuccess) {
                    entity?.let {
                        submitEntity(it)
                    }
                }
                dismissAllowingStateLoss()
            }
        })
    }

    private fun setupContent() {
        val contractInfo = ContractSharedData.p0(trackOrderEntity?.symbol)
        // Dismisses when the order or its contract info is missing, or when the order is not an
        // active entrust; the header is then left unfilled.
        if (trackOrderEntity == null || contractInfo == null || !requireTrackOrderEntity().isActiveEntrust()) {
            dismissAllowingStateLoss()
            return
        }

        val binding = getBinding()
        binding.symbolTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Z9()
        binding.lastPriceTitle.text = com.microsoft.clarity.t8.LocalizedTexts.u6()
        val entity = requireTrackOrderEntity()
        binding.symbolValue.text = createDisplayName(contractInfo.displayName)
        val contractTicker = ContractSharedData.n1(entity.symbol)
        binding.lastPriceValue.text = LocalizedNumberFormatter.c(contractTicker?.lastPrice)

        // State 0 gets the non-active edit view, and every other state gets the non-trigger view.
        if (entity.state == 0) {
            val activeView = TrackOrderNonActiveEditView(requireContext())
            nonActiveView = activeView
            activeView.setData(entity)
            binding.editContainer.addView(
                activeView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
        } else {
            val nonTriggerView = TrackOrderNonTriggerEditView(requireContext())
            this.nonTriggerView = nonTriggerView
            nonTriggerView.setData(entity)
            binding.editContainer.addView(
                nonTriggerView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     * Can be called from outside to update the last price shown. It needs the order and a live
     * binding, or the !! asserts throw; a missing ticker leaves the old text in place.
     */
    fun refreshLastPrice() {
        val contractTicker = ContractSharedData.n1(requireTrackOrderEntity().symbol)
        contractTicker?.let {
            getBinding().lastPriceValue.text = LocalizedNumberFormatter.c(it.lastPrice)
        }
    }

    /**
     * Records the close click before dismissing.
     */
    private fun onCloseClick(view: View) {
        trackPopupClick("关闭")
        dismissAllowingStateLoss()
    }

    /**
     * The receiver gets the entity from the bundle under "request_entity", in the result keyed
     * "track_order_edit_dialog"; each submission also closes the dialog.
     */
    private fun submitEntity(entity: TrackOrderRequestEntity) {
        val bundle = Bundle().apply {
            putSerializable("request_entity", entity)
        }
        setFragmentResult("track_order_edit_dialog", bundle)
        dismissAllowingStateLoss()
    }

    /**
     * Sends the click event, tagged with the given button name.
     */
    private fun trackPopupClick(buttonName: String) {
        // track_sign: aAPP.b3551.d4438.click.b3551_d4438_popupClick
        com.microsoft.clarity.l9.EventTracker.l0().b(
            "b3551_d4438_popupClick",
            HashMap<String, Any?>().apply {
                put("requirement_id", 350)
                put("track_sign", "aAPP.b3551.d4438.click.b3551_d4438_popupClick")
                put("button_name", buttonName)
            }
        )
    }

    /**
     * Throws if called before inflation or after onDestroyView.
     */
    private fun getBinding(): DialogContractTrackOrderEditBinding = binding!!

    /**
     * Throws when the arguments held no order; setupContent checks for null before the first call.
     */
    private fun requireTrackOrderEntity(): ContractUserTrackOrderEntity = trackOrderEntity!!

    companion object {
        @JvmStatic
        fun newInstance(data: ContractUserTrackOrderEntity): ContractTrackOrderEditDialog {
            return ContractTrackOrderEditDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("KEY_TRACK_ORDER_DATA", data)
                }
            }
        }
    }
}

/**
 * Private aliases for the binding's generated view fields, used by setupContent and
 * refreshLastPrice.
 */
private val DialogContractTrackOrderEditBinding.symbolTitle get() = tvSymbolTitle
private val DialogContractTrackOrderEditBinding.symbolValue get() = tvSymbolValue
private val DialogContractTrackOrderEditBinding.lastPriceTitle get() = tvLastPriceTitle
private val DialogContractTrackOrderEditBinding.lastPriceValue get() = tvLastPriceValue
