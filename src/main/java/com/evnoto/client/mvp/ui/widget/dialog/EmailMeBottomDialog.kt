/*
 * Shows a bottom dialog where the user types an email address, checks its form on confirm and
 * posts the valid address, with an id, as a fragment result to the parent fragment manager.
 * newInstance puts the options into the arguments, createContentView inflates the binding and
 * calls initViews, and initViews reads those arguments to fill the input and set the button. The
 * confirm button's enabled state depends on two things: the button-enable argument and whether the
 * input is empty. The binding lives from createContentView until onDestroyView.
 */
package com.evnoto.client.mvp.ui.widget.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.evnoto.client.databinding.DialogEmailMeBinding
import com.evnoto.uicomponents.dialog.BaseBottomDialog

class EmailMeBottomDialog : BaseBottomDialog() {

    companion object {
        /**
         * Null or empty strings are not stored, so the readers below fall back to their defaults.
         * The email falls back to "", the id to "" and the button text to a default text.
         * btnEnable is stored only when it is non-null, so a missing key means enabled.
         */
        fun newInstance(email: String? = null, id: String?, btnContent: String? = null, btnEnable: Boolean? = null): EmailMeBottomDialog {
            return EmailMeBottomDialog().apply {
                arguments = Bundle().apply {
                    if (!email.isNullOrEmpty()) {
                        putString("ARG_KEY_EMAIL", email)
                    }
                    if (!id.isNullOrEmpty()) {
                        putString("ARG_KEY_ID", id)
                    }
                    if (!btnContent.isNullOrEmpty()) {
                        putString("ARG_KEY_BTN_CONTENT", btnContent)
                    }
                    btnEnable?.let {
                        putBoolean("ARG_KEY_BTN_ENABLE", it)
                    }

                }
            }
        }
    }

    private var binding: DialogEmailMeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog rebuilt from saved state closes at once instead of showing again.
        if (savedInstanceState != null && isAdded) {
            dismissAllowingStateLoss()
            return
        }

    }

    private fun submitEmail() {
        val email = binding?.inputEmail?.text
        if (email.isNullOrEmpty() || !Regex("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$").matches(email)) {
            // 不合法，提示错误
            binding?.inputEmail?.showError(com.microsoft.clarity.t8.LocalizedTexts.pu())
            return
        }

        val resultBundle = Bundle().apply {
            putString("ARG_KEY_EMAIL", email)
            // With no id argument, the result still carries an id, set to "".
            val id = arguments?.getString("ARG_KEY_ID") ?: ""
            putString("ARG_KEY_ID", id)
        }
        parentFragmentManager.setFragmentResult("RESULT_KEY_EMAIL_CONFIRMED", resultBundle)
    }

    private fun initViews() {
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.qu())
        binding?.inputEmailTitle?.setText(com.microsoft.clarity.t8.LocalizedTexts.tu())
        binding?.inputEmail?.apply {
            setRightImgRes(0)
            setHintText(com.microsoft.clarity.t8.LocalizedTexts.g0())
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The argument can only forbid enabling. With btnEnable false the button stays
                    // disabled whatever is typed; otherwise any non-empty text enables it.
                    binding?.btnConfirm?.isEnabled = isButtonEnabledByArgs() && !s.isNullOrEmpty()
                }
            })
            this.setText(arguments?.getString("ARG_KEY_EMAIL", ""))
        }
        binding?.btnConfirm?.apply {
            var btnText = arguments?.getString("ARG_KEY_BTN_CONTENT")
            if (btnText == null) {
                btnText = com.microsoft.clarity.t8.LocalizedTexts.P4()
            }
            this.text = btnText
            // If the arguments forbid it, the button is disabled regardless of the prefilled text.
            if (isButtonEnabledByArgs()) {
                // Only an empty input disables the button; otherwise the layout's state is kept
                if (binding?.inputEmail?.text?.isEmpty() == true) {
                    isEnabled = false
                }
            } else {
                isEnabled = false
            }
            setOnClickListener {
                submitEmail()
            }
        }

    }

    private fun isButtonEnabledByArgs(): Boolean {
        // True when there are no arguments or the key was never stored.
        return arguments?.getBoolean("ARG_KEY_BTN_ENABLE", true) ?: true
    }

    override fun createContentView(): View {
        // The binding must exist before initViews, whose safe calls would otherwise do nothing.
        binding = DialogEmailMeBinding.inflate(layoutInflater, null, false)
        initViews()
        return binding!!.root
    }

    override fun onDestroyView() {
        // After this the watcher's and submit's safe calls do nothing instead of touching
        // destroyed views.
        binding = null
        super.onDestroyView()
    }

}
