/*
 * Shows seven futures-order checkboxes for the K-line settings. When the view is built it sets
 * their labels from LocalizedTexts and their checked states from stored keys. A caller can attach
 * one shared change listener to all seven boxes and a tip click handler on the liquidation box.
 * Labels are bound before states in init, and restoreCheckedStates can be called again later to
 * reload the stored values.
 */
package com.evnoto.client.mvvm.biz.kline.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.client.databinding.LayoutKlineSettingsFuturesOrdersBinding
import com.evnoto.uicomponents.widget.CheckBoxView
import com.microsoft.clarity.ma.KLinePreferences
import com.microsoft.clarity.ma.j
import com.jess.arms.utils.DataHelper as b
import com.microsoft.clarity.t8.LocalizedTexts
import com.microsoft.clarity.xm.ViewVisibilityHelper

class FuturesOrdersCheckboxView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as parent, so the checkboxes become children of this
     * layout. It is declared above init so that it exists when init runs.
     */
    private val binding = LayoutKlineSettingsFuturesOrdersBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Five states come from b.d with a key and a fallback; the stop-limit box is the only one
     * whose fallback is false. The two liquidation boxes read their keys from j.c() instead.
     */
    fun restoreCheckedStates() {
        binding.openOrderCheckBox.setChecked(b.d(context, "SF_K_LINE_OPEN_ORDER", true))
        binding.positionOrderCheckBox.setChecked(b.d(context, "SF_K_LINE_POSITION_ORDER", true))
        binding.historyOrderCheckBox.setChecked(b.d(context, "SF_K_LINE_HISTORY_ORDER", true))
        binding.stopLimitOrderCheckBox.setChecked(b.d(context, "SF_K_LINE_STOP_LIMIT_ORDER", false))
        binding.triggerOrderCheckBox.setChecked(b.d(context, "SF_K_LINE_PLAN_ORDER", true))

        // The estimated-liquidation box's visibility depends on both KLinePreferences.k() and j(),
        // while the liquidation box's depends on k() alone.
        ViewVisibilityHelper.k(binding.cbLiquidationOrder, KLinePreferences.k())
        ViewVisibilityHelper.j(binding.cbEstLiq, KLinePreferences.k() && KLinePreferences.j())

        binding.cbLiquidationOrder.setChecked(j.c().getBoolean("SF_K_LINE_LIQUIDATION_ORDER", true))
        binding.cbEstLiq.setChecked(j.c().getBoolean("SF_K_LINE_EST_LIQUIDATION", true))
    }

    private fun bindLabels() {
        binding.openOrderCheckBox.setText(LocalizedTexts.Ol())
        binding.positionOrderCheckBox.setText(LocalizedTexts.Rl())
        binding.historyOrderCheckBox.setText(LocalizedTexts.Pl())
        binding.stopLimitOrderCheckBox.setText(LocalizedTexts.Sl())
        binding.triggerOrderCheckBox.setText(LocalizedTexts.Ul())
        binding.cbLiquidationOrder.setText(LocalizedTexts.Kl())
        binding.cbEstLiq.setText(LocalizedTexts.Kb())
    }

    /**
     * Every box gets the same listener instance, so the listener must tell the boxes apart by the
     * view it receives.
     */
    fun setOnCheckboxChangedListener(listener: CheckBoxView.OnCheckedChangeListener) {
        binding.openOrderCheckBox.setOnCheckedChangeListener(listener)
        binding.positionOrderCheckBox.setOnCheckedChangeListener(listener)
        binding.historyOrderCheckBox.setOnCheckedChangeListener(listener)
        binding.stopLimitOrderCheckBox.setOnCheckedChangeListener(listener)
        binding.triggerOrderCheckBox.setOnCheckedChangeListener(listener)
        binding.cbLiquidationOrder.setOnCheckedChangeListener(listener)
        binding.cbEstLiq.setOnCheckedChangeListener(listener)
    }

    fun setLiqQuestionClickListener(listener: OnClickListener) {
        binding.cbLiquidationOrder.setOnTipClickListener(listener)
    }

    init {
        bindLabels()
        restoreCheckedStates()
    }
}
