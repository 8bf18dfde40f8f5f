/*
 * Builds and shows a centered confirm dialog with a title, a message and two buttons. The caller
 * fills a Builder with texts and optional click listeners. build() creates the dialog and hands it
 * the builder itself as its params. When the dialog's content is created, createContentView
 * inflates the layout and copies those values into its views, so params must be set before that
 * happens.
 */
package com.evnoto.uicomponents.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.text.FontTextView

class SimpleConfirmDialog2 : BaseCenterDialog() {

    interface OnPositiveListener {
        fun onClick(dialog: SimpleConfirmDialog2?)
    }

    interface OnNegativeListener {
        fun onClick(dialog: SimpleConfirmDialog2?)
    }

    /**
     * Holds its values by reference. Each setter returns the same builder so calls can be chained,
     * and the dialog reads the getters when its view is created.
     */
    class Builder {
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null

        private var positiveListener: SimpleConfirmDialog2.OnPositiveListener? = null
        private var negativeListener: SimpleConfirmDialog2.OnNegativeListener? = null

        fun setTitle(title: CharSequence?): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: CharSequence?): Builder {
            this.message = message
            return this
        }

        fun setPositiveText(positiveText: CharSequence?): Builder {
            this.positiveText = positiveText
            return this
        }

        fun setNegativeText(negativeText: CharSequence?): Builder {
            this.negativeText = negativeText
            return this
        }

        fun setPositiveListener(positiveListener: SimpleConfirmDialog2.OnPositiveListener?): Builder {
            this.positiveListener = positiveListener
            return this
        }

        fun setNegativeListener(negativeListener: SimpleConfirmDialog2.OnNegativeListener?): Builder {
            this.negativeListener = negativeListener
            return this
        }

        /**
         * The new dialog keeps this builder rather than a copy, so setter calls made after build()
         * but before the content view is created still show up in it.
         */
        fun build(): SimpleConfirmDialog2 {
            val dialog = SimpleConfirmDialog2()
            dialog.setParams(this)
            return dialog
        }

        fun getTitle(): CharSequence? {
            return title
        }

        fun getMessage(): CharSequence? {
            return message
        }

        fun getPositiveText(): CharSequence? {
            return positiveText
        }

        fun getNegativeText(): CharSequence? {
            return negativeText
        }

        fun getPositiveListener(): SimpleConfirmDialog2.OnPositiveListener? {
            return positiveListener
        }

        fun getNegativeListener(): SimpleConfirmDialog2.OnNegativeListener? {
            return negativeListener
        }
    }

    /**
     * Stays null until setParams is called, and is read only in createContentView.
     */
    private var params: Builder? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(R.drawable.shape_dialog_bg_corner_10)
    }

    override fun isOperateVisible(): Boolean {
        return false
    }

    override fun createContentView(): View {
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_simple_confirm2_layout,
            null
        )

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val btnNegative = view.findViewById<FontTextView>(R.id.btn_negative)
        val btnPositive = view.findViewById<FontTextView>(R.id.btn_positive)

        // With null params the views keep whatever the layout sets, and neither button gets a
        // click handler.
        params?.let {
            tvTitle.text = it.getTitle()
            tvContent.text = it.getMessage()
            btnNegative.text = it.getNegativeText()
            btnPositive.text = it.getPositiveText()

            // Without a listener the button simply dismisses the dialog
            btnNegative.setOnClickListener { _ ->
                (it.getNegativeListener()?.onClick(this) ?: dismiss())
            }

            // A listener's onClick returns Unit, which is not null, so the elvis branch is skipped
            // and the dialog stays open unless the listener calls dismiss itself.
            btnPositive.setOnClickListener { _ ->
                (it.getPositiveListener()?.onClick(this) ?: dismiss())
            }
        }

        return view
    }

    /**
     * Takes effect only if called before createContentView, because views that are already built
     * are not updated.
     */
    fun setParams(params: Builder?) {
        this.params = params
    }
}
