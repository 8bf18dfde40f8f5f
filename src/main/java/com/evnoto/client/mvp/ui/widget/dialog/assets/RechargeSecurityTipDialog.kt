/*
 * Shows a centered, title-less security tip dialog whose title, content, optional checkbox label
 * and initial sending state come from fragment arguments, and it talks to its host only through
 * fragment results. The send button posts TAG_CLICK_SEND with an empty bundle. The host answers on
 * TAG_RESEND_UPDATE, and updateResendText turns that reply into a countdown label or a re-enabled
 * button. After layout, a posted block caps the window at 75% of the screen height by shrinking
 * the scroll view. Confirm dismisses the dialog and, only when the checkbox is shown and checked,
 * passes a key and an expiry 30 days past server time to j.c().e.
 */
package com.evnoto.client.mvp.ui.widget.dialog.assets

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.evnoto.R
import com.evnoto.client.app.utils.UserController
import com.evnoto.client.app.utils.WithdrawUtil
import com.evnoto.client.databinding.DialogRechargeSecurityTipBinding
import com.evnoto.uicomponents.widget.CheckBoxView
import com.microsoft.clarity.ma.j
import com.blankj.utilcode.util.ScreenUtils as k
import java.util.concurrent.TimeUnit

class RechargeSecurityTipDialog : DialogFragment() {
    /**
     * Picks between the two send labels in sendText; it is set from the ARG_KEY_IS_SENDING
     * argument in onViewCreated.
     */
    var sending: Boolean = false
    /**
     * Non-null only between onCreateView and onDestroyView, so binding throws if it is read
     * outside that span.
     */
    var _binding: DialogRechargeSecurityTipBinding? = null

    val binding: DialogRechargeSecurityTipBinding
        get() = _binding!!

    /**
     * Gives the scroll view a fixed pixel height so that the fixed rows around it still fit under
     * the cap computed in onCreateView.
     */
    fun setContentHeight(height: Int) {
        val contentLayoutParams = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
        contentLayoutParams.height = height
        binding.scrollView.layoutParams = contentLayoutParams
    }

    /**
     * Stretches the window to full width less the dp_28 dimension on each side, wraps its height
     * and centers it. Nothing happens while the dialog or its window is null, and any exception is
     * swallowed.
     */
    fun applyWindowLayout() {
        try {
            dialog?.window?.let { window ->
                val attributes = window.attributes
                val horizontalPadding = resources.getDimensionPixelSize(R.dimen.dp_28)
                window.decorView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes.gravity = Gravity.CENTER
                window.attributes = attributes
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Either argument may be null to leave that part unchanged. With seconds "59" the label
     * becomes sendText plus " 59s". An enable of true then replaces any countdown with the bare
     * sendText, so enabling wins when both are given.
     */
    fun updateResendText(seconds: String?, enable: Boolean?) {
        if (seconds != null) {
            binding.sendButton.text = sendText + " " + seconds + "s"
        }
        if (enable != null) {
            binding.sendButton.isEnabled = enable
            if (enable) {
                binding.sendButton.text = sendText
            }
        }
    }

    val sendText: String
        get() = if (sending) com.microsoft.clarity.t8.LocalizedTexts.H1()!! else com.microsoft.clarity.t8.LocalizedTexts.L1()!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CenterDialog)
        // Listens on the parent manager, where the host posts TAG_RESEND_UPDATE, and is tied to
        // this fragment's lifecycle. getBoolean yields false when the key is missing, so every
        // update also sets the button's enabled state.
        parentFragmentManager.setFragmentResultListener(
            TAG_RESEND_UPDATE,
            this
        ) { _: String, result: Bundle ->
            updateResendText(
                result.getString(BUNDLE_KEY_UPDATE_RESEND_VALUE),
                result.getBoolean(BUNDLE_KEY_SEND_IS_CLICK)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogRechargeSecurityTipBinding.inflate(inflater, container, false)

        // Runs after the first layout pass so that measured heights are known, and is skipped if
        // the dialog is no longer showing.
        binding.root.post {
            if (dialog?.isShowing != true) return@post
            val dialog = dialog!!
            val window = dialog.window!!
            val attributes = window.attributes
            val horizontalPadding = horizontalPadding
            window.decorView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            val desiredHeight = window.decorView.measuredHeight
            // Example: a 2000 px screen gives a 1500 px cap. If the decor view measured 1800 px,
            // the scroll view gets 1500 minus the measured heights of every other row, and the
            // window height is pinned to 1500.
            val maxHeight = (k.getScreenHeight() * 0.75).toInt()
            // When the content already fits, the window keeps the wrap-content height set by
            // applyWindowLayout.
            if (desiredHeight > maxHeight) {
                val contentHeight = (maxHeight
                        - binding.spacer.measuredHeight
                        - binding.titleText.measuredHeight
                        - binding.spacer1.measuredHeight
                        - binding.spacer2.measuredHeight
                        - binding.checkBox.measuredHeight
                        - binding.spacer3.measuredHeight
                        - binding.sendButton.measuredHeight
                        - binding.spacer4.measuredHeight
                        - binding.confirmButton.measuredHeight
                        - binding.spacer5.measuredHeight)
                setContentHeight(contentHeight)
                attributes.height = maxHeight
                attributes.gravity = Gravity.CENTER
                window.attributes = attributes
            }
        }

        applyWindowLayout()
        return binding.root
    }

    override fun onDestroyView() {
        // Clears pending work on the root view's handler, including the measuring block posted in
        // onCreateView, before the binding is dropped. The null token matches every callback and
        // message, and the handler is null once the view is detached.
        binding.root.handler?.removeCallbacksAndMessages(null)
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Taps outside the window do not dismiss the dialog.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sending = arguments?.getBoolean(ARG_KEY_IS_SENDING) ?: false
        binding.sendButton.text = sendText
        binding.confirmButton.text = com.microsoft.clarity.t8.LocalizedTexts.D4()

        // One-element array that holds the latest checkbox state; the confirm listener reads it
        // later.
        val checked = booleanArrayOf(false)
        binding.checkBox.setOnCheckedChangeListener(object : CheckBoxView.OnCheckedChangeListener {
            override fun onCheckChanged(buttonView: View, isChecked: Boolean) {
                checked[0] = isChecked
            }
        })

        binding.closeImage.setOnClickListener { dismissAllowingStateLoss() }

        val arguments = arguments
        // Without arguments, the title, content and checkbox keep their layout defaults, and
        // neither button gets a click listener.
        if (arguments != null) {
            binding.titleText.text = arguments.getString(ARG_KEY_TITLE)
            binding.contentText.text = arguments.getString(ARG_KEY_CONTENT)?.let { buildHighlightedContent(it) }
            val checkBoxText = arguments.getString(ARG_KEY_CHECK_BOX_TXT)
            binding.checkBox.setText(checkBoxText)
            // A null or empty label hides the checkbox, and in that case confirm never records the
            // choice.
            val showCheckBox = !checkBoxText.isNullOrEmpty()
            binding.checkBox.visibility = if (showCheckBox) View.VISIBLE else View.GONE
            binding.sendButton.isEnabled = !arguments.getBoolean(ARG_KEY_IS_SENDING)
            binding.confirmButton.setOnClickListener {
                dismissAllowingStateLoss()
                // Dismisses first, then records. The key has UserController.getDigitalId2()
                // appended, and the value is notRemindExpiredTime.
                if (showCheckBox && checked[0]) {
                    j.c().e(
                        "ASSET_DEPOSIT_SECURITY_NOT_REMIND_EXPIRED_TIME" + UserController.getDigitalId2(),
                        notRemindExpiredTime
                    )
                }
            }
            // The host reacts to this empty-bundle result and reports back through
            // TAG_RESEND_UPDATE.
            binding.sendButton.setOnClickListener { setFragmentResult(TAG_CLICK_SEND, Bundle()) }
        }
    }

    /**
     * Removes an already-added fragment under the same tag so two copies do not stack. It shows
     * nothing once the manager has saved state, where a plain commit would throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // 若 fragmentManager 中已存在同名且已添加的 Fragment，先将其移除
        val existingFragment = manager.findFragmentByTag(tag)
        if (existingFragment != null && existingFragment.isAdded) {
            manager.beginTransaction()
                .remove(existingFragment)
                .commitAllowingStateLoss()
        }
        if (!manager.isStateSaved) {
            super.show(manager, tag)
        }
    }

    /**
     * Colors only the first occurrence of the keyword returned by LocalizedTexts.I1() with the
     * tintsError attribute color, and returns the text unstyled if the keyword is absent. Example:
     * a 4-character keyword at index 10 spans indices 10 up to 14, exclusive.
     */
    fun buildHighlightedContent(text: String): SpannableStringBuilder {
        val keyword = com.microsoft.clarity.t8.LocalizedTexts.I1()!!
        val startIndex = text.indexOf(keyword)
        val spannableString = SpannableStringBuilder(text)
        if (startIndex != -1) {
            val colorSpan = ForegroundColorSpan(com.jess.arms.utils.ArmsUtils.q(context, R.attr.tintsError))
            spannableString.setSpan(colorSpan, startIndex, startIndex + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * The same dp_28 dimension that applyWindowLayout uses as side padding.
     */
    val horizontalPadding: Int
        get() = resources.getDimensionPixelSize(R.dimen.dp_28)

    /**
     * Current server time plus 30 days, which is 2,592,000,000 ms; it is recomputed on every read.
     */
    val notRemindExpiredTime: Long
        get() {
            val duration = TimeUnit.DAYS.toMillis(30)
            return WithdrawUtil.currentServerTime() + duration
        }


    /**
     * The TAG_ and BUNDLE_KEY_ values form the public fragment-result contract, and the ARG_KEY_
     * values are the arguments read in onViewCreated.
     */
    companion object {
        const val TAG_RESEND_UPDATE: String = "TAG_RESEND_UPDATE"
        const val TAG_CLICK_SEND: String = "TAG_CLICK_SEND"

        const val BUNDLE_KEY_UPDATE_RESEND_VALUE: String = "BUNDLE_KEY_UPDATE_RESEND_VALUE"
        const val BUNDLE_KEY_SEND_IS_CLICK: String = "BUNDLE_KEY_SEND_IS_CLICK"

        private const val ARG_KEY_IS_SENDING = "ARG_KEY_IS_SENDING"

        private const val ARG_KEY_TITLE = "ARG_KEY_TITLE"
        private const val ARG_KEY_CONTENT = "ARG_KEY_CONTENT"
        private const val ARG_KEY_CHECK_BOX_TXT = "ARG_KEY_CHECK_BOX_TXT"
    }
}
