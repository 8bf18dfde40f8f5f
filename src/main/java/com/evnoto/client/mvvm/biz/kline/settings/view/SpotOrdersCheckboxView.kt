/*
 * Shows spot order-history and open-orders checkboxes, with a SpotOpenOrdersChildCheckboxView
 * below whose visibility follows the open-orders box. The checked states come from stored keys
 * when the view is built. setSelectedId passes the symbol down to the child list, and
 * setCheckedListeners wires the caller's handlers to the history box and the child list.
 */
package com.evnoto.client.mvvm.biz.kline.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.client.databinding.LayoutKlineSettingsSpotOrdersBinding
import com.evnoto.uicomponents.widget.CheckBoxView
import com.jess.arms.utils.DataHelper as b
import com.microsoft.clarity.t8.LocalizedTexts

class SpotOrdersCheckboxView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutKlineSettingsSpotOrdersBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The open-orders box reaches the caller only through this field, while the history box gets
     * the listener only when setCheckedListeners passes it.
     */
    var listener: CheckBoxView.OnCheckedChangeListener? = null
    /**
     * This is declared above init, so it already holds its initial value when init calls
     * setOpenOrdersVisible; moved below init, it would be unset there.
     */
    private var selectedId = ""

    fun restoreCheckedStates() {
        binding.spotOrderHistoryCheckBox.setChecked(b.d(context, "SF_K_LINE_SPOT_HISTORY_ORDER", false))
        binding.spotOpenOrdersCheckBox.setChecked(b.d(context, "SF_K_LINE_SPOT_OPEN_ORDER", false))
    }

    private fun bindLabels() {
        binding.spotOrderHistoryCheckBox.setText(LocalizedTexts.Pl())
        binding.spotOpenOrdersCheckBox.setText(LocalizedTexts.Ol())
    }

    fun setSelectedId(id: String) {
        this.selectedId = id

        binding.openOrder.updateItems(id)
    }

    fun setCheckedListeners(listener: CheckBoxView.OnCheckedChangeListener, openOrdersChildListener: SpotOpenOrdersChildCheckboxView.OrderTypeCheckListener) {
        this.listener = listener

        binding.spotOrderHistoryCheckBox.setOnCheckedChangeListener(listener)
        binding.openOrder.setOnCheckboxChangedListener(openOrdersChildListener)
    }

    /**
     * Showing the child list also rebuilds its items for selectedId. Hiding uses GONE, which takes
     * no layout space.
     */
    fun setOpenOrdersVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.openOrder.visibility = visibility
        binding.openOrderIndicator.visibility = visibility

        if (visible) {
            binding.openOrder.updateItems(selectedId)
        }
    }

    init {
        bindLabels()
        restoreCheckedStates()
        bindCheckedListener()

        setOpenOrdersVisible(binding.spotOpenOrdersCheckBox.isChecked)
    }

    /**
     * The change is forwarded to the caller before the child list is shown or hidden.
     */
    private fun bindCheckedListener() {
        binding.spotOpenOrdersCheckBox.setOnCheckedChangeListener(object : CheckBoxView.OnCheckedChangeListener {
            override fun onCheckChanged(buttonView: View, isChecked: Boolean) {
                listener?.onCheckChanged(buttonView, isChecked)
                setOpenOrdersVisible(isChecked)
            }
        })
    }

    fun setOrderHistoryTipClickListener(listener: OnClickListener) {
        binding.spotOrderHistoryCheckBox.setOnTipClickListener(listener)
    }
}
