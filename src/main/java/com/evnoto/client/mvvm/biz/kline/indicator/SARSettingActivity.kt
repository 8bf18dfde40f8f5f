/*
 * Edits the two number inputs of the SAR chart indicator for the trade type passed in the
 * launching intent. onCreate reads that type, sets up both fields and buttons, writes the view
 * model's r() and s() values into the initial and max fields, and only then calls t(). While the
 * user types, one shared watcher enables confirm only when both fields hold text, and it caps
 * either field at 1. Confirm sends both values and the trade type to v() and closes the screen,
 * while reset calls u() with the trade type and clears focus.
 */
package com.evnoto.client.mvvm.biz.kline.indicator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.ActivitySarSettingBinding
import com.evnoto.client.mvp.ui.widget.dialog.IndicatorsTipsDialog
import com.evnoto.client.mvvm.actiivty.BaseBindingStateActivity
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2
import com.microsoft.clarity.ki.SARSettingViewModel
import com.microsoft.clarity.t8.LocalizedTexts
import java.math.BigDecimal

/**
 * 抛物线指标 SAR
 */
class SARSettingActivity : BaseBindingStateActivity<SARSettingViewModel, ActivitySarSettingBinding>() {

    companion object {
        /**
         * The extra key "trade_type" must match the key read in onCreate.
         */
        fun createIntent(context: Context, tradeType: String) = Intent(context, SARSettingActivity::class.java).apply {
            putExtra("trade_type", tradeType)
        }
    }

    /**小数点前的位数限制*/
    private val integerPartLength = 1

    /**最大位数*/
    private val maxIntegerLength = 9

    /**最大的长度*/
    private val maxTotalLength = maxIntegerLength + 1 + 1
    private var tradeType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, toString on the null result stores the text "null", not an
        // empty string.
        tradeType = intent.extras?.getString("trade_type").toString()
        initViews()

        // Each emitted value goes into its field through a string template, so the field shows the
        // value's toString form.
        viewModel.r().observe(this) {
            binding.etInitial.setStandardTextValue("$it")
        }
        viewModel.s().observe(this) {
            binding.etMax.setStandardTextValue("$it")
        }
        // This call comes after both observers are registered.
        viewModel.t()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_kline_setting_info, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_info) {
            IndicatorsTipsDialog.E2("SAR").show(supportFragmentManager, "showIndicatorsTipsDialog")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun clearInputFocus() {
        binding.etInitial.clearFocus()
        binding.etMax.clearFocus()
    }

    private fun initViews() {
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        setToolbarTitle("SAR")

        binding.tvInitial.text = LocalizedTexts.im()
        binding.tvMax.text = LocalizedTexts.jm()
        // Both fields get the same limits: 9 and a total of 11, which is 9 plus two more
        // characters, with one digit allowed before the point.
        binding.etInitial.applyScaleLimit(maxIntegerLength, maxTotalLength)
        binding.etInitial.setIntegerPartLength(integerPartLength)
        binding.etMax.applyScaleLimit(maxIntegerLength, maxTotalLength)
        binding.etMax.setIntegerPartLength(integerPartLength)
        addInputWatcher(binding.etInitial)
        addInputWatcher(binding.etMax)

        binding.btnReset.apply {
            text = LocalizedTexts.my()
            setOnClickListener {
                viewModel.u(tradeType)
                clearInputFocus()
            }
        }

        binding.btnConfirm.apply {
            text = LocalizedTexts.P4()
            setOnClickListener {
                //如果为空不生效；
                val initial = binding.etInitial.getTextValue()
                if (initial.isNullOrEmpty()) return@setOnClickListener

                val max = binding.etMax.getTextValue()
                if (max.isNullOrEmpty()) return@setOnClickListener

                // toPlainString writes the parsed number without exponent notation, so "2E-2" is
                // sent as "0.02".
                val initialBig = BigDecimal(binding.etInitial.getTextValue().toString())
                val maxBig = BigDecimal(binding.etMax.getTextValue().toString())
                viewModel.v(initialBig.toPlainString(), maxBig.toPlainString(), tradeType)
                onBackPressed()
            }
        }
    }

    override fun isDarkTheme(): Boolean {
        return UserUtils.isKlineDarkTheme()
    }

    private fun addInputWatcher(input: NumberInputTextV2) {
        input.addListener(object : NumberInputTextV2.TextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val initText = binding.etInitial.getTextValueTrim()
                val maxText = binding.etMax.getTextValueTrim()
                // Both inputs share this watcher, so a change in either field checks both of them.
                binding.btnConfirm.isEnabled = initText!!.isNotEmpty() && maxText!!.isNotEmpty()

                //最大值不允许超过1
                val text = s?.toString()?.trim()
                if (text.isNullOrEmpty()) return
                // A parsed value above 1.0 is replaced with "1" and the cursor moves to its end,
                // so typing "1.5" leaves "1". Text that does not parse, such as ".", stays as
                // typed, and so does "1".
                text.toDoubleOrNull()?.let {
                    if (it > 1.0) {
                        input.setStandardTextValue("1")
                        input.setSelection(input.getShowText().length)
                    }
                }
            }
        })
    }
}
