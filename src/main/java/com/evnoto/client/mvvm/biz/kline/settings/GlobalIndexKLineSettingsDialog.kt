/*
 * Shows a bottom sheet of K-line chart settings: three entries that ask the host to open another
 * screen, and three mutually exclusive theme choices. onViewCreated reads the arguments, fills in
 * the texts and marks the current theme before it attaches any listener. Every outcome reaches the
 * caller as a fragment result under "settingsDialogEvent" carrying a "settingsType" string, and
 * every dismissal also posts "dialog_dismiss". The binding is valid from createContentView until
 * onDestroy.
 */
package com.evnoto.client.mvvm.biz.kline.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.DialogGlobalKlineSettingsBinding
import com.evnoto.uicomponents.dialog.BaseBottomSheetDialog
import com.microsoft.clarity.ma.j

class GlobalIndexKLineSettingsDialog : BaseBottomSheetDialog() {
    private var settingsId = ""
    private var _binding: DialogGlobalKlineSettingsBinding? = null
    /**
     * Throws if read before createContentView or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(id: String, isVisibleDrawing: Boolean): GlobalIndexKLineSettingsDialog {
            return GlobalIndexKLineSettingsDialog().apply {
                arguments = Bundle().apply {
                    putString("ID", id)
                    putBoolean("isVisibleDrawing", isVisibleDrawing)
                }
            }
        }
    }

    override fun createContentView(): View {
        _binding = DialogGlobalKlineSettingsBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing ID becomes "" instead of null.
        settingsId = requireArguments().getString("ID").orEmpty()
        setCloseVisible(false)
        bindThemeOptions()
        bindTitles()
        applyInitialState()
        bindActions()
        bindThemeListeners()
    }

    private fun bindTitles() {
        binding.tvTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Il()
        binding.tvTheme.text = com.microsoft.clarity.t8.LocalizedTexts.Km()
    }

    private fun bindThemeOptions() {
        binding.itemIndicator.text = com.microsoft.clarity.t8.LocalizedTexts.po()
        binding.itemDrawing.text = com.microsoft.clarity.t8.LocalizedTexts.X2()
        binding.itemPopupTip.text = com.microsoft.clarity.t8.LocalizedTexts.zm()
        binding.cbThemeFollowApp.setIconAndText(R.drawable.ic_follow_app, com.microsoft.clarity.t8.LocalizedTexts.Bm())
        binding.cbThemeLight.setIconAndText(R.drawable.ic_ucenter_sun, com.microsoft.clarity.t8.LocalizedTexts.Jm())
        binding.cbThemeDark.setIconAndText(R.drawable.ic_ucenter_moon, com.microsoft.clarity.t8.LocalizedTexts.Im())
    }

    private fun applyInitialState() {
        // Defaults to true when the key is absent, so the drawing entry hides only when the caller
        // passes false.
        binding.itemDrawing.isVisible = requireArguments().getBoolean("isVisibleDrawing", true)
        // A null result becomes "". Any value other than "follow_app" or "dark" then falls to the
        // else branch and selects Light.
        updateThemeSelection(j.c().getString("sf_global_index_kline_theme_settings_type", "follow_app") ?: "")
    }

    private fun bindActions() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.itemIndicator.setOnClickListener { postSettingsResult("jump_indicators"); dismiss() }
        binding.itemDrawing.setOnClickListener { postSettingsResult("jump_drawing"); dismiss() }
        binding.itemPopupTip.setOnClickListener { postSettingsResult("jump_popup_tip"); dismiss() }
    }

    private fun bindThemeListeners() {
        val listener = View.OnClickListener { view ->
            if (view.isSelected) return@OnClickListener
            // Only the three theme buttons share this listener, so any id other than follow_app or
            // dark maps to "light".
            val targetTheme = when (view.id) {
                R.id.cb_theme_follow_app -> "follow_app"
                R.id.cb_theme_dark -> "dark"
                else -> "light"
            }
            // Also stops if the stored value already equals the target, even when the selection
            // state differs from it.
            if (targetTheme == j.c().getString("sf_global_index_kline_theme_settings_type", "follow_app")) return@OnClickListener
            updateThemeSelection(targetTheme)
            // Only notify when the effective dark/light mode actually changes
            val isDarkOld = UserUtils.isGlobalIndexKlineDarkTheme()
            j.c().a("sf_global_index_kline_theme_settings_type", targetTheme)
            if (isDarkOld != UserUtils.isGlobalIndexKlineDarkTheme()) {
                postSettingsResult("theme_changed")
            }
            // dismiss() leads to onDismiss, so a "theme_changed" result is followed by
            // "dialog_dismiss".
            dismiss()
            // Uses the clicked view's id, so the tracked label always matches the button the user
            // pressed.
            trackThemeChange(view.id)
        }
        binding.cbThemeFollowApp.setOnClickListener(listener)
        binding.cbThemeLight.setOnClickListener(listener)
        binding.cbThemeDark.setOnClickListener(listener)
    }

    private fun updateThemeSelection(theme: String) {
        // All three are cleared first so that exactly one choice stays selected afterwards.
        binding.cbThemeFollowApp.isSelected = false
        binding.cbThemeLight.isSelected = false
        binding.cbThemeDark.isSelected = false
        when (theme) {
            "follow_app" -> binding.cbThemeFollowApp.isSelected = true
            "dark" -> binding.cbThemeDark.isSelected = true
            else -> binding.cbThemeLight.isSelected = true
        }
    }

    private fun trackThemeChange(viewId: Int) {
        com.microsoft.clarity.l9.EventTracker.l0().k(
            getPageName(),
            "皮肤设置",
            when (viewId) {
                R.id.cb_theme_follow_app -> "跟随APP"
                R.id.cb_theme_dark -> "夜间版"
                else -> "日间版"
            }
        )
    }

    private fun postSettingsResult(settingsType: String) {
        // The host must listen on "settingsDialogEvent" and read "settingsType" to react.
        setFragmentResult("settingsDialogEvent", Bundle().apply { putString("settingsType", settingsType) })
    }

    fun getPageName(): String = "全球指数K线设置"

    override fun onDismiss(dialog: DialogInterface) {
        // Posted before super.onDismiss, so it is also sent after each item action that has
        // already posted its own result.
        postSettingsResult("dialog_dismiss")
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy, so any later use of binding throws.
        _binding = null
    }
}
