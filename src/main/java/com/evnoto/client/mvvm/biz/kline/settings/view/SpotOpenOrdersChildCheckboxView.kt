/*
 * Lists the spot order types available for a symbol as checkboxes in a RecyclerView and reports
 * each user toggle through OrderTypeCheckListener. updateItems rebuilds the items for the symbol
 * and submits them to CheckboxAdapter. The adapter tags each checkbox with its item, so the shared
 * listener can store the new state in that item and forward its order type. The list stays empty
 * until updateItems is first called.
 */
package com.evnoto.client.mvvm.biz.kline.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.R
import com.evnoto.client.databinding.LayoutKlineSettingsCheckboxBinding
import com.evnoto.client.databinding.LayoutKlineSettingsSpotOrdersOpenOrdersBinding
import com.evnoto.uicomponents.widget.CheckBoxView
import com.microsoft.clarity.ma.KLinePeriodSettings
import com.microsoft.clarity.ma.SpotMarketDataCenter
import com.microsoft.clarity.ma.SpotTradeHelper
import com.microsoft.clarity.t8.LocalizedTexts

class SpotOpenOrdersChildCheckboxView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutKlineSettingsSpotOrdersOpenOrdersBinding.inflate(LayoutInflater.from(context), this)
    private val adapter = CheckboxAdapter()

    /**
     * With no symbol entity or an empty type list, the result is one fallback item of order type
     * 1. Otherwise a type is kept only when SpotTradeHelper.t accepts it and it is not 5: types 1,
     * 2 and 5, all accepted, give items for 1 and 2. If every type is filtered out, the list is
     * empty. Each item's starting state comes from KLinePeriodSettings.t for its type.
     */
    private fun buildOrderTypeItems(symbol: String): List<OrderTypeItem> {
        val symbolEntity = SpotMarketDataCenter.N().U(symbol)
        val list = mutableListOf<OrderTypeItem>()
        if (symbolEntity == null || symbolEntity.availableOrderTypeList.isNullOrEmpty()) {
            list.add(OrderTypeItem(LocalizedTexts.Uq(), 1, KLinePeriodSettings.t(1)))
        } else {
            for (orderType in symbolEntity.availableOrderTypeList) {
                if (SpotTradeHelper.t(orderType.orderType) && 5 != orderType.orderType) {
                    list.add(OrderTypeItem(orderType.orderTypeName, orderType.orderType, KLinePeriodSettings.t(orderType.orderType)))
                }
            }
        }
        return list
    }

    /**
     * Fresh items are built on each call, so toggles held in the previous items are replaced by
     * newly read values.
     */
    fun updateItems(symbol: String) {
        adapter.submitList(buildOrderTypeItems(symbol))
    }

    private var listener: OrderTypeCheckListener? = null

    fun setOnCheckboxChangedListener(listener: OrderTypeCheckListener) {
        this.listener = listener
    }

    /**
     * checked is mutable so that a toggle is kept in the item and shows again when its row is
     * rebound.
     */
    private class OrderTypeItem(val displayName: String, val orderType: Int, var checked: Boolean)

    interface OrderTypeCheckListener {
        fun onOrderTypeChecked(orderType: Int, checked: Boolean)
    }

    private inner class CheckboxAdapter : com.microsoft.clarity.uk.BaseBindingListAdapter<LayoutKlineSettingsCheckboxBinding, OrderTypeItem>() {

        /**
         * The listener is attached once per created binding, and binding a row only retags the
         * view, so the listener always reads the item currently shown.
         */
        override fun b(parent: ViewGroup, viewType: Int): LayoutKlineSettingsCheckboxBinding {
            return super.b(parent, viewType).also {
                it.checkBox.setOnCheckedChangeListener(CheckboxAdapterListener(this@SpotOpenOrdersChildCheckboxView))
            }
        }

        override fun a(binding: LayoutKlineSettingsCheckboxBinding?, position: Int) {
            if (binding == null) return
            val data = getItem(position)
            binding.checkBox.run {
                tag = data
                setChecked(data.checked)
                setText(data.displayName)
            }
        }

        private inner class CheckboxAdapterListener(
                private val view: SpotOpenOrdersChildCheckboxView
        ) : CheckBoxView.OnCheckedChangeListener {
            override fun onCheckChanged(buttonView: View, isChecked: Boolean) {
                // isPressed limits forwarding to changes made while the user is pressing the box,
                // so a setChecked during binding neither writes back nor reaches the listener.
                if (buttonView.isPressed) {
                    val data = buttonView.tag as? OrderTypeItem ?: return
                    data.checked = isChecked
                    view.listener?.onOrderTypeChecked(data.orderType, data.checked)
                }
            }
        }
    }

    init {
        binding.openOrderTipsText.setText(LocalizedTexts.Cm())
        binding.recycleView.apply {
            adapter = this@SpotOpenOrdersChildCheckboxView.adapter
            itemAnimator = null
        }
        setBackgroundResource(R.drawable.all_bg_tertiary_corner_8dp)
        resources.run {
            // Start and end padding get dp_12, and top and bottom get dp_10, each truncated to
            // whole pixels.
            val paddingTB = getDimension(R.dimen.dp_12).toInt()
            val paddingLR = getDimension(R.dimen.dp_10).toInt()
            setPaddingRelative(paddingTB, paddingLR, paddingTB, paddingLR)
        }
    }
}
