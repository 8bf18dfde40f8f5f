/*
 * Screen for editing four StochRSI integer parameters, opened through createIntent with a trade
 * type that onCreate reads back and passes to the view model calls that take one. onCreate wires
 * up the toolbar, the buttons and the four input rows, then feeds each row from its own view model
 * stream before calling v(). Every edit re-checks that all four values are positive before
 * enabling confirm. Confirm clamps the values and hands them with the trade type to x() before
 * leaving, while reset hands only the trade type to w() and drops input focus.
 */
package com.evnoto.client.mvvm.biz.kline.indicator

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.evnoto.R
import com.evnoto.client.databinding.ActivityStochRsiSettingBinding
import com.evnoto.client.mvp.ui.widget.dialog.IndicatorsTipsDialog
import com.evnoto.client.mvvm.actiivty.BaseBindingStateActivity
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2
import com.microsoft.clarity.ki.StochRSISettingViewModel
import com.microsoft.clarity.o3.IndicatorLineColors
import com.microsoft.clarity.t8.LocalizedTexts

class StochRSISettingActivity : BaseBindingStateActivity<StochRSISettingViewModel, ActivityStochRsiSettingBinding>() {
    
    /**
     * Filled once in onCreate from the intent extra and reused by reset and confirm; it is empty
     * until then.
     */
    var tradeType = ""
    
    companion object {
        fun createIntent(context: Context, tradeType: String): Intent =
            Intent(context, StochRSISettingActivity::class.java).apply {
                // This key must match the one onCreate reads, or tradeType never receives the
                // value.
                putExtra("trade_type", tradeType)
            }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        tradeType = intent.extras?.getString("trade_type").toString()
        
        setupViews()
        
        // Each stream writes into exactly one row: t to RSI, u to Stoch, s to K and r to D.
        viewModel.let { model ->
            model.t().observe(this) { binding.itemRsi.editValue.setText(it) }
            model.u().observe(this) { binding.itemStoch.editValue.setText(it) }
            model.s().observe(this) { binding.itemK.editValue.setText(it) }
            model.r().observe(this) { binding.itemD.editValue.setText(it) }
        }
        
        // Called only after setupViews has run and all four observers are registered.
        viewModel.v()
    }
    
    private fun setupViews() {
        getToolbar().setNavigationOnClickListener(::onNavigationClick)
        
        binding.btnReset.apply {
            setText(LocalizedTexts.my())
            setOnClickListener(::onResetClick)
        }
        
        binding.btnConfirm.apply {
            setText(LocalizedTexts.P4())
            setOnClickListener(::onSaveClick)
        }
        
        setToolbarTitle("StochRSI")
        
        setupInputs()
    }
    
    /**
     * RSI and Stoch share one setup, and K and D share another. K and D show a colour swatch and
     * pass 2 instead of 3 to applyScaleLimit. Every row re-runs updateSaveButtonState on each text
     * change.
     */
    private fun setupInputs() {
        // 配置RSI输入
        binding.itemRsi.apply {
            previewColor.visibility = View.GONE
            tvIndicators.text = LocalizedTexts.nm()
            editValue.apply {
                addInputListener(object : NumberInputTextV2.TextChangeListener {
                    override fun onAfterChanged(s: CharSequence?) {
                        updateSaveButtonState()
                    }
                })
                setProgress("1")
                applyScaleLimit(0, 3)
            }
        }
        
        binding.itemStoch.apply {
            previewColor.visibility = View.GONE
            tvIndicators.text = LocalizedTexts.mm()
            editValue.apply {
                addInputListener(object : NumberInputTextV2.TextChangeListener {
                    override fun onAfterChanged(s: CharSequence?) {
                        updateSaveButtonState()
                    }
                })
                setProgress("1")
                applyScaleLimit(0, 3)
            }
        }
        
        binding.itemK.apply {
            previewColor.visibility = View.VISIBLE
            // The swatch colours come from index 0 for K and index 1 for D. parseColor throws
            // IllegalArgumentException if the string is not a colour it can parse.
            previewColor.setBackgroundColor(Color.parseColor(IndicatorLineColors.b(0)))
            tvIndicators.text = LocalizedTexts.lm()
            editValue.apply {
                addInputListener(object : NumberInputTextV2.TextChangeListener {
                    override fun onAfterChanged(s: CharSequence?) {
                        updateSaveButtonState()
                    }
                })
                setProgress("1")
                applyScaleLimit(0, 2)
            }
        }
        
        binding.itemD.apply {
            previewColor.visibility = View.VISIBLE
            previewColor.setBackgroundColor(Color.parseColor(IndicatorLineColors.b(1)))
            tvIndicators.text = LocalizedTexts.km()
            editValue.apply {
                addInputListener(object : NumberInputTextV2.TextChangeListener {
                    override fun onAfterChanged(s: CharSequence?) {
                        updateSaveButtonState()
                    }
                })
                setProgress("1")
                applyScaleLimit(0, 2)
            }
        }
    }
    
    /**
     * Confirm is enabled only while all four fields are at least 1. For example, RSI 14, Stoch 14,
     * K 3 and D 0 disables it. This check is looser than the clamping in onSaveClick.
     */
    private fun updateSaveButtonState() {
        val rsiValue = binding.itemRsi.editValue.numberValue.toInt()
        val stochValue = binding.itemStoch.editValue.numberValue.toInt()
        val kValue = binding.itemK.editValue.numberValue.toInt()
        val dValue = binding.itemD.editValue.numberValue.toInt()
        
        val isValid = rsiValue > 0 && stochValue > 0 && kValue > 0 && dValue > 0
        binding.btnConfirm.isEnabled = isValid
    }
    
    private fun onNavigationClick(v: View) {
        // Routes through the dispatcher so that any back callbacks registered with it run, the
        // same as for a system back press.
        onBackPressedDispatcher.onBackPressed()
    }
    
    private fun onResetClick(v: View) {
        // Field contents are not touched here; they change only through the observers set up in
        // onCreate.
        viewModel.w(tradeType)
        clearInputFocus()
    }
    
    private fun onSaveClick(v: View) {
        // 获取并限制值范围
        val rsiValue = binding.itemRsi.editValue.numberValue.toInt().coerceIn(3, 100).toString()
        val stochValue = binding.itemStoch.editValue.numberValue.toInt().coerceIn(3, 100).toString()
        val kValue = binding.itemK.editValue.numberValue.toInt().coerceIn(2, 50).toString()
        val dValue = binding.itemD.editValue.numberValue.toInt().coerceIn(2, 50).toString()
        
        // Values go out as strings in the order RSI, Stoch, K, D, followed by the trade type, and
        // then the screen closes.
        viewModel.x(rsiValue, stochValue, kValue, dValue, tradeType)
        onBackPressed()
    }
    
    private fun clearInputFocus() {
        binding.itemRsi.editValue.editText.clearFocus()
        binding.itemStoch.editValue.editText.clearFocus()
        binding.itemK.editValue.editText.clearFocus()
        binding.itemD.editValue.editText.clearFocus()
    }
    
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the info item that onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.menu_kline_setting_info, menu)
        return super.onCreateOptionsMenu(menu)
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_info) {
            // Returns true so the info tap is consumed; any other item falls through to super.
            IndicatorsTipsDialog.E2("StochRSI").show(supportFragmentManager, "showIndicatorsTipsDialog")
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
