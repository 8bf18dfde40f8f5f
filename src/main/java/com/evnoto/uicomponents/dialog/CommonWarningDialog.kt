/*
 * Shows a warning dialog whose text and button handlers come from a Builder. The Builder gathers
 * title, content, button texts and listeners, and build creates a dialog and stores the Builder as
 * its config. createContentView inflates the layout, sets the warning icon and, when config
 * exists, copies the texts and wires both buttons. A click goes to the matching listener if one is
 * set, otherwise it just dismisses the dialog. The Builder is read only when the view is created,
 * not when build runs.
 */
package com.evnoto.uicomponents.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.evnoto.uicomponents.R
import com.jess.arms.utils.ArmsUtils as j
class CommonWarningDialog : BaseCenterDialog() {
    /**
     * Null until setConfig is called. In that case createContentView keeps the layout's default
     * texts and attaches no click listeners.
     */
    private var config: Builder? = null

    override fun createContentView(): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_common_warning_layout, null)
        val titleView: TextView = view.findViewById(R.id.tv_title)
        val contentView: TextView = view.findViewById(R.id.tv_content)
        val btnNegative: Button = view.findViewById(R.id.btn_negative)
        val btnPositive: Button = view.findViewById(R.id.btn_positive)
        val ivIcon: ImageView = view.findViewById(R.id.iv_icon)
        ivIcon.setImageResource(j.s(context, R.attr.dialogStatusWarn))
        // Inside let, it is the Builder and this is the dialog.
        config?.let {
            titleView.text = it.getTitle()
            contentView.text = it.getContent()
            btnNegative.text = it.getNegativeText()
            btnPositive.text = it.getPositiveText()
            // The lambda names its parameter v, so it here still refers to the Builder from let
            // and not to the clicked view.
            btnNegative.setOnClickListener { v: View -> onNegativeClick(it, this, v) }
            btnPositive.setOnClickListener { v: View -> onPositiveClick(it, this, v) }
        }
        return view
    }

    override fun isOperateVisible(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the root's background with the 10-corner dialog shape after the base class has
        // set up the view.
        view.setBackgroundResource(R.drawable.shape_dialog_bg_corner_10)
    }

    /**
     * Config
     */
    class Builder {
        /**
         * Fields left unset stay null, and TextView shows null text as empty, so the matching view
         * is blanked.
         */
        private var title: CharSequence? = null
        private var content: CharSequence? = null
        private var negativeText: CharSequence? = null
        private var positiveText: CharSequence? = null

        fun getTitle(): CharSequence? = title
        fun getContent(): CharSequence? = content
        fun getNegativeText(): CharSequence? = negativeText
        fun getPositiveText(): CharSequence? = positiveText

        /**
         * private set means only Builder methods can assign these listeners.
         */
        var negativeListener: OnNegativeClickListener? = null
            private set
        var positiveListener: OnPositiveClickListener? = null
            private set

        /**
         * Each setter returns the Builder for chaining, e.g.
         * Builder().setTitle(t).setPositiveText(ok).build().
         */
        fun setTitle(title: CharSequence?): Builder {
            this.title = title
            return this
        }

        fun setContent(content: CharSequence?): Builder {
            this.content = content
            return this
        }

        fun setNegativeText(text: CharSequence?): Builder {
            this.negativeText = text
            return this
        }

        fun setPositiveText(text: CharSequence?): Builder {
            this.positiveText = text
            return this
        }

        fun setPositiveListener(listener: OnPositiveClickListener?): Builder {
            positiveListener = listener
            return this
        }

        /**
         * Every call returns a new dialog that shares this same Builder. Changes made to the
         * Builder before a dialog's view is created therefore still show up in that dialog.
         */
        fun build(): CommonWarningDialog {
            val dialog: CommonWarningDialog = CommonWarningDialog()
            dialog.setConfig(this)
            return dialog
        }
    }

    fun setConfig(config: Builder?) {
        this.config = config
    }

    /**
     * A set listener replaces the default behavior completely. It receives this dialog and must
     * dismiss it itself, while without a listener the click only dismisses.
     */
    private fun onNegativeClick(config: Builder, dialog: CommonWarningDialog?, v: View?) {
        if (config.negativeListener != null) {
            config.negativeListener!!.onClick(this)
        } else {
            dismiss()
        }
    }

    private fun onPositiveClick(config: Builder, dialog: CommonWarningDialog?, v: View?) {
        if (config.positiveListener != null) {
            config.positiveListener!!.onClick(this)
        } else {
            dismiss()
        }
    }

    /**
     * The dialog parameter is nullable, but the click handlers here always pass this.
     */
    interface OnNegativeClickListener {
        fun onClick(dialog: CommonWarningDialog?)
    }

    interface OnPositiveClickListener {
        fun onClick(dialog: CommonWarningDialog?)
    }
}
