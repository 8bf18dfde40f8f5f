/*
 * Shows a date-range filter dialog for exporting asset transactions, adding a trade-type picker,
 * an optional export password and an optional email to the base period filter. newInstance stores
 * the trade type, email and remaining count as arguments, and getExtraView inflates the extra
 * layout and configures it from those arguments and stored checkbox states. isSelectionValid
 * checks the password and email fields. onRangeConfirmed packs the range, type, password and email
 * into a RequestExportBody and posts it as the "submit" fragment result. The binding exists only
 * between getExtraView and onDestroyView.
 */
package com.evnoto.client.mvvm.biz.asset.transactionexport.ui.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.evnoto.R
import com.evnoto.client.app.utils.AppConfigUtil
import com.evnoto.client.databinding.DialogAssetTransactionExportBinding
import com.evnoto.client.mvp.ui.widget.dialog.filterdialog.BasePeriodFilterDialog
import com.evnoto.client.mvp.ui.widget.dialog.filterdialog.widget.PeriodOptionsLayout.Period
import com.evnoto.client.mvvm.biz.asset.transactionexport.entity.RequestExportBody
import java.util.concurrent.TimeUnit

class AssetTransactionExportDialog : BasePeriodFilterDialog() {
    // 默认选择范围期权
    override fun getDefaultSelection(): Int = 3

    /**
     * Equals 59 × 86,400,000 = 5,097,600,000 ms.
     */
    override fun getDefaultDurationMillis(): Long = TimeUnit.DAYS.toMillis(59)

    companion object {
        @JvmStatic
        fun newInstance(tradeType: Int, email: String?, remainTimes: Int): AssetTransactionExportDialog {
            // These argument keys must match the ones read back in initViews and
            // getConfirmButtonText.
            return AssetTransactionExportDialog().apply {
                arguments = Bundle().apply {
                    putInt("trade_type", tradeType)
                    putString("email", email)
                    putInt("remain_times", remainTimes)
                }
            }
        }
    }

    override fun getNowMillis(): Long {
        // The value passed to DateTimeHelper.F is the current clock minus one day, with null as
        // its second argument.
        return com.microsoft.clarity.ma.DateTimeHelper.F(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1), null)
    }

    /**
     * Pairs each Period with its localized label, in this order: 365 days, 30 days, 7 days,
     * custom.
     */
    override fun getPeriodOptions(): List<Pair<Period, String>> {
        return listOf(
            Pair(Period.DAYS_365, com.microsoft.clarity.t8.LocalizedTexts.Sq()),
            Pair(Period.DAYS_30, com.microsoft.clarity.t8.LocalizedTexts.Rq()),
            Pair(Period.DAYS_7, com.microsoft.clarity.t8.LocalizedTexts.Mq()),
            Pair(Period.CUSTOM, com.microsoft.clarity.t8.LocalizedTexts.tq())
        )
    }

    override fun getConfirmButtonText(): String {
        // Falls back to -1 only when arguments is null; Bundle.getInt gives 0 for a missing key. A
        // negative count picks the plain label, and any other count goes into the label, so 2
        // gives n0(2) and 0 gives n0(0).
        val remainTimes = arguments?.getInt("remain_times") ?: -1
        return if (remainTimes < 0)  com.microsoft.clarity.t8.LocalizedTexts.O5() else com.microsoft.clarity.t8.LocalizedTexts.n0(remainTimes)
    }

    /**
     * Both ends get the same DateTimeHelper.H() added, so the span length is unchanged. The body
     * is sent under "submit_body" in a result keyed "submit" on the parent fragment manager.
     */
    override fun onRangeConfirmed(periodPair: Pair<Long, Long>) {
        parentFragmentManager.apply {
            val result = Bundle().apply {
                val s = periodPair.first + com.microsoft.clarity.ma.DateTimeHelper.H()
                val e = periodPair.second + com.microsoft.clarity.ma.DateTimeHelper.H()
                // Selection indexes start at zero, so the third option (index 2) is sent as trade
                // type 3.
                val tradeType = binding!!.typeOptionsLayout.currentSelected + 1
                // The password and email are null whenever their checkbox is unchecked.
                val password = getEncryptPassword()
                val email = getEmailText()
                putSerializable("submit_body", RequestExportBody(s, e, tradeType, password, email))
            }
            setFragmentResult("submit", result)
        }
    }

    /**
     * Set in getExtraView and cleared in onDestroyView. The !! accesses throw outside that window.
     */
    private var binding: DialogAssetTransactionExportBinding? = null

    override fun getExtraViewLocation(): String = "biz_view_bottom"


    private fun initViews() {
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.Au())
        binding!!.apply {
            tvTypeTitle.text = com.microsoft.clarity.t8.LocalizedTexts.r0()
            val typeOptions = listOf(
                com.microsoft.clarity.t8.LocalizedTexts.h2(), com.microsoft.clarity.t8.LocalizedTexts.D2(), com.microsoft.clarity.t8.LocalizedTexts.ds()
            )
            // Preselects the index from "trade_type", or 0 when there are no arguments.
            typeOptionsLayout.populate(typeOptions, arguments?.getInt("trade_type") ?: 0)
            checkBoxEncrypt.setText(com.microsoft.clarity.t8.LocalizedTexts.h0())
            checkBoxEncrypt.setOnCheckedChangeListener { buttonView, isChecked ->
                com.microsoft.clarity.xm.ViewVisibilityHelper.j(encryptEditText, isChecked)
                com.microsoft.clarity.ma.j.c().c("sf_asset_spot_export_encrypt_cb", isChecked)
            }
            checkBoxEncrypt.setChecked(com.microsoft.clarity.ma.j.c().getBoolean("sf_asset_spot_export_encrypt_cb", false))
            encryptEditText.setHasFocusCheck(false)
            encryptEditText.setRightImgRes(0)
            encryptEditText.setHintText(com.microsoft.clarity.t8.LocalizedTexts.i0())
            checkBoxEmail.setText(com.microsoft.clarity.t8.LocalizedTexts.f0())
            checkBoxEmail.setOnCheckedChangeListener { buttonView, isChecked ->
                com.microsoft.clarity.xm.ViewVisibilityHelper.j(emailEditText, isChecked)
                com.microsoft.clarity.ma.j.c().c("sf_asset_spot_export_email_cb", isChecked)
            }
            checkBoxEmail.setChecked(com.microsoft.clarity.ma.j.c().getBoolean("sf_asset_spot_export_email_cb", false))
            emailEditText.setHasFocusCheck(false)
            emailEditText.setRightImgRes(0)
            emailEditText.setHintText(com.microsoft.clarity.t8.LocalizedTexts.g0())
            // Prefills the email from the arguments, or an empty string when the key is missing.
            emailEditText.setText(arguments?.getString("email", ""))
            val assetSpotExportConfig = AppConfigUtil.getCommonConfig().assetSpotExportConfig
            if (assetSpotExportConfig != null) {
                // Config holds three values separated by "-", each highlighted in the bottom info text
                val split = assetSpotExportConfig.split("-")
                // Only a value that splits into exactly three parts is used. "a-b-c" highlights a,
                // b and c; any other shape leaves tvBottomInfo as the layout set it.
                if (split.size == 3) {
                    tvBottomInfo.text = SpannableString(com.microsoft.clarity.t8.LocalizedTexts.d0(split[0], split[1], split[2])).apply {
                        val appColor = com.jess.arms.utils.ArmsUtils.q(requireContext(), R.attr.textPrimaryColor)
                        // indexOf finds the first occurrence in the formatted text, so two equal
                        // parts both colour that same first match.
                        var indexOf = indexOf(split[0])
                        setSpan(
                            ForegroundColorSpan(appColor), indexOf, indexOf + split[0].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        indexOf = indexOf(split[1])
                        setSpan(
                            ForegroundColorSpan(appColor), indexOf, indexOf + split[1].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        indexOf = indexOf(split[2])
                        setSpan(
                            ForegroundColorSpan(appColor), indexOf, indexOf + split[2].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // Disables confirm only when the remaining count is exactly 0. A positive count or the
            // -1 fallback keeps it enabled.
            setConfirmEnabled((arguments?.getInt("remain_times") ?: -1) != 0)
        }
        // Both limits are 365 days, the same as the longest preset.
        setMinSpanMillis(TimeUnit.DAYS.toMillis(365))
        setMaxPastMillis(TimeUnit.DAYS.toMillis(365))
        setRelativePeriods(false)
    }

    override fun isSelectionValid(): Boolean {
        val binding = binding!!
        if (binding.checkBoxEncrypt.isChecked) {
            val s = binding.encryptEditText.editText?.text?.toString()
            if (s.isNullOrEmpty()) {
                binding.encryptEditText.showError(com.microsoft.clarity.t8.LocalizedTexts.l0())
                return false
            } else if (s.length != 6) {
                binding.encryptEditText.showError(com.microsoft.clarity.t8.LocalizedTexts.p0())
                return false
            } else if ("^[a-z0-9A-Z]+$".toRegex().matches(s).not()) {
                binding.encryptEditText.showError(com.microsoft.clarity.t8.LocalizedTexts.o0())
                return false
            }
        }
        if (binding.checkBoxEmail.isChecked) {
            val s = binding.emailEditText.text
            if (s.isNullOrEmpty()) {
                binding.emailEditText.showError(com.microsoft.clarity.t8.LocalizedTexts.k0())
                return false
            } else if (("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$".toRegex().matches(s)).not()) {
                binding.emailEditText.showError(com.microsoft.clarity.t8.LocalizedTexts.pu())
                return false
            }
        }
        return true
    }

    /**
     * Returns null when the email box is unchecked, even if text was typed.
     */
    fun getEmailText(): String? {
        return binding!!.let {
            if (it.checkBoxEmail.isChecked) {
                it.emailEditText.text
            } else null
        }
    }

    fun getEncryptPassword(): String? {
        return binding!!.let {
            if (it.checkBoxEncrypt.isChecked) it.encryptEditText.editText?.text?.toString()
            else null
        }
    }

    override fun getTitleText(): String {
        return com.microsoft.clarity.t8.LocalizedTexts.e0()
    }

    override fun getExtraView(): View {
        // Inflation must come before initViews, because initViews reads binding.
        binding = DialogAssetTransactionExportBinding.inflate(layoutInflater)
        initViews()
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so that nothing keeps the view hierarchy of the destroyed view.
        binding = null
        super.onDestroyView()
    }
}
