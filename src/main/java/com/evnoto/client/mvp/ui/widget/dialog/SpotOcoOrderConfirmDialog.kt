/*
 * Shows a confirmation dialog for a spot OCO order before the order is submitted. newInstance
 * stores a SpotConfirmOrderEntity in the arguments, and onCreate reads it back. After the content
 * view is inflated, onViewCreated runs bindData, which fills the labels, prices, PnL row, tips,
 * button and title, each depending on buy or sell and on the large-order flag. Confirming records
 * the button name, dismisses the dialog, then calls the listener. onDestroy sends one of two
 * tracking calls using the largeOrder and pnlRate values that bindData stored.
 */
package com.evnoto.client.mvp.ui.widget.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.evnoto.R
import com.evnoto.client.databinding.DialogSpotOcoOrderConfirmBinding
import com.evnoto.client.mvp.model.entity.transaction.SpotConfirmOrderEntity
import com.evnoto.client.mvp.ui.widget.dialog.trade.BaseSpotOrderConfirmDialogFragment
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.ma.LanguagePack
import com.microsoft.clarity.ma.SpotTradeHelper
import com.microsoft.clarity.o3.ThemeAttrResolver
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.t8.LocalizedTexts
import com.microsoft.clarity.xm.ViewVisibilityHelper

/**
 * Description: 现货 OCO 下单二次确认弹窗
 */
class SpotOcoOrderConfirmDialog : BaseSpotOrderConfirmDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            params: SpotConfirmOrderEntity,
        ) = SpotOcoOrderConfirmDialog()
            .apply {
                arguments = bundleOf(
                    "KEY_OCO_PARAMS" to params,
                )
            }
    }

    /**
     * Null if the arguments lack "KEY_OCO_PARAMS"; bindData then fills only the static labels and
     * returns.
     */
    private var entity: SpotConfirmOrderEntity? = null
    private var listener: Listener? = null
    private var binding: DialogSpotOcoOrderConfirmBinding? = null

    override fun getOrderType(): String = "OCO"

    /**
     * Both keep their defaults unless bindData reaches them, so with no entity, onDestroy calls
     * trackSecondConfirmClick("").
     */
    private var largeOrder = false
    private var pnlRate: String = ""

    override fun createContentView(): View {
        binding = DialogSpotOcoOrderConfirmBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is read before calling super, so the field is already set when the base class's
        // creation code runs.
        entity = arguments?.getParcelable("KEY_OCO_PARAMS")
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Exactly one tracking call runs per destroy, chosen by the flag bindData copied from the
        // entity.
        if (largeOrder) {
            trackLargeOrderConfirmClick()
        } else {
            trackSecondConfirmClick(pnlRate)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onConfirm()
    }

    //region private method

    private fun onConfirmClick(binding: DialogSpotOcoOrderConfirmBinding, view: View) {
        // The inherited buttonName is set before dismissal, so it is already in place when the
        // dialog is torn down.
        buttonName = "Confirm"
        // SpotTradeHelper.u(false) is called only when the checkbox is checked at the moment of
        // confirming.
        if (binding.cbNoReminder.isChecked) {
            SpotTradeHelper.u(false)
        }
        // The dialog is dismissed before the listener runs, and the state-loss-tolerant dismiss
        // avoids an exception if state is already saved.
        dismissAllowingStateLoss()
        listener?.onConfirm()
    }

    // 绑定数据
    private fun bindData() {
        // This is safe to assert only because bindData runs from onViewCreated, after
        // createContentView has set the binding.
        val binding = this.binding!!

        // The static labels are filled before the entity check, so they appear even when no entity
        // was passed.
        binding.tvOcoLimitPrice.text = LocalizedTexts.Wd()
        binding.tvTriggerPrice.text = LocalizedTexts.sr()
        binding.tvPrice.text = LocalizedTexts.K7()
        binding.tvAmount.text = LocalizedTexts.m7()
        binding.tvTotal.text = LocalizedTexts.wv()
        binding.tvPnl.text = LocalizedTexts.mv()
        binding.cbNoReminder.setText(LocalizedTexts.lv())

        val entity = entity ?: return

        // 大额委托
        largeOrder = entity.isLargeOrder

        // The direction text is reused in the button, the title and the symbol value line.
        val directionText = if (entity.isBuy)
            LanguagePack.A("order_direction_of_buy")//买入
        else
            LanguagePack.A("order_direction_of_sell")//卖出

        // For a buy with currency "BTC", the text is the localized buy word followed by " BTC".
        val confirmButtonText = "${directionText} ${entity.currency}"

        // For currency "BTC" and market "USDT", this gives "BTC/USDT".
        val symbolText = "${entity.currency}/${entity.market}"//市场名
        val symbolValueText = "${LocalizedTexts.Xq()}/${directionText}"
        // 限价
        val ocoPrice = LocalizedNumberFormatter.c(entity.ocoLimitPrice)
        // 触发价
        val triggerPrice = LocalizedNumberFormatter.c(entity.triggerPrice)
        // 价格
        val price = LocalizedNumberFormatter.c(entity.price)
        // 数量
        val amount = LocalizedNumberFormatter.c(entity.amount)
        // 数量（带币种）
        val stateValueText = "$amount ${entity.currency}"
        // 总计
        val totalText = "${LocalizedNumberFormatter.c(entity.total)} ${entity.market}"

        binding.tvSymbol.text = symbolText
        binding.tvSymbolValue.text = symbolValueText
        // The upColor attribute is used for buys and downColor for sells.
        binding.tvSymbolValue.setTextColor(
            j.q(context, if (entity.isBuy) R.attr.upColor else R.attr.downColor)
        )

        binding.tvOcoLimitPriceValue.text = ocoPrice
        binding.tvTriggerPriceValue.text = triggerPrice
        binding.tvPriceValue.text = price
        binding.tvAmountValue.text = stateValueText
        binding.tvTotalValue.text = totalText

        val confirmButton = binding.btnConfirm
        confirmButton.text = confirmButtonText
        confirmButton.setOnClickListener { this.onConfirmClick(binding, it) }

        // The PnL row applies only to sells with a non-empty pnlRate: pnlGroup goes through
        // ViewVisibilityHelper.i and is filled. Buys and empty rates send it through b instead.
        val pnlRate = entity.pnlRate
        if (!entity.isBuy) {
            if (!pnlRate.isNullOrEmpty()) {
                ViewVisibilityHelper.i(binding.pnlGroup)

                // A negative result from e.f picks downColor, and zero or positive picks upColor.
                if (e.f(entity.pnlRate) < 0) {
                    binding.tvPnlValue.setTextColor(
                        ThemeAttrResolver.a(requireContext(), R.attr.downColor)
                    )
                } else {
                    binding.tvPnlValue.setTextColor(
                        ThemeAttrResolver.a(requireContext(), R.attr.upColor)
                    )
                }
                // The " USDT" suffix is literal and does not depend on entity.market.
                val pnlUsdt = "${LocalizedNumberFormatter.l(entity.pnlRate)} USDT"
                binding.tvPnlValue.text = pnlUsdt
                // This is stored only here, so buys and empty rates leave it as "" for onDestroy
                // tracking.
                this.pnlRate = pnlRate
            } else {
                ViewVisibilityHelper.b(binding.pnlGroup)
            }
        } else {
            ViewVisibilityHelper.b(binding.pnlGroup)
        }

        // Both branches pass the same five strings in the same order: limit price, amount, trigger
        // price, price, amount. Buys use Jp with the up-colored background, and sells use Kp with
        // the down-colored right-radius background.
        if (entity.isBuy) {
            binding.tvTips.text = LocalizedTexts.Jp(
                "$ocoPrice ${entity.market}",
                "${amount} ${entity.currency}",
                "$triggerPrice ${entity.market}",
                "${price} ${entity.market}",
                "${amount} ${entity.currency}",
            )
            confirmButton.setBackgroundResource(R.drawable.selector_up_color_radius_2dp)
        } else {
            binding.tvTips.text = LocalizedTexts.Kp(
                "$ocoPrice ${entity.market}",
                "${amount} ${entity.currency}",
                "$triggerPrice ${entity.market}",
                "${price} ${entity.market}",
                "${amount} ${entity.currency}",
            )
            confirmButton.setBackgroundResource(R.drawable.selector_down_color_right_radius_2dp)
        }

        // Large orders take the Lq title and swap which helper the checkbox and tvLargeOrderTip go
        // through. Otherwise the title repeats the confirm button text.
        if (entity.isLargeOrder) {// 大额委托
            this@SpotOcoOrderConfirmDialog.showTitle(LocalizedTexts.Lq())
            ViewVisibilityHelper.b(binding.cbNoReminder)

            binding.tvLargeOrderTip.text = LocalizedTexts.Ru()
            ViewVisibilityHelper.i(binding.tvLargeOrderTip)
        } else {
            this@SpotOcoOrderConfirmDialog.showTitle(confirmButtonText)
            ViewVisibilityHelper.b(binding.tvLargeOrderTip)
            ViewVisibilityHelper.i(binding.cbNoReminder)
        }
    }

    //endregion
}
