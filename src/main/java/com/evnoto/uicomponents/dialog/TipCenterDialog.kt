/*
 * Shows a centered tip dialog with a title, a message and two buttons, and reports which button
 * was pressed through the Fragment Result API. showTipDialog packs the four strings into the
 * arguments bundle and shows the dialog under a fixed tag. createContentView inflates the view
 * binding, and onViewCreated reads the arguments back into the views and wires up the buttons.
 * Each button posts a bundle under REQUEST_KEY to the parent fragment manager and then dismisses
 * the dialog.
 */
package com.evnoto.uicomponents.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentManager
import com.evnoto.uicomponents.databinding.DialogTipCenterBinding

class TipCenterDialog : BaseCenterDialog() {

    private var binding: DialogTipCenterBinding? = null

    /**
     * Throws if createContentView has not yet stored the binding.
     */
    private fun requireBinding(): DialogTipCenterBinding {
        return binding!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        setTitle(arguments.getString(ARG_TIP_TITLE))

        // The line count is only known after layout, so the alignment is chosen in a one-shot
        // layout callback that removes itself on its first call.
        requireBinding().tvMsg.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                requireBinding().tvMsg.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Multi-line messages are start-aligned, single-line ones centered
                if (requireBinding().tvMsg.lineCount > 1) {
                    requireBinding().tvMsg.gravity = Gravity.START
                } else {
                    requireBinding().tvMsg.gravity = Gravity.CENTER
                }
            }
        })
        requireBinding().tvMsg.text = arguments.getString(ARG_TIP_MSG)

        setNegativeText(arguments.getString(ARG_TIP_NEGATIVE))

        // Callers listen on the same fragment manager for REQUEST_KEY and read REQUEST_KEY_ACTION,
        // which holds either REQUEST_KEY_NEGATIVE or REQUEST_KEY_POSITIVE.
        setNegativeClickListener {
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY, Bundle().apply {
                    putString(REQUEST_KEY_ACTION, REQUEST_KEY_NEGATIVE)
                }
            )
            dismiss()
        }

        setPositiveText(arguments.getString(ARG_TIP_POSITIVE))

        setPositiveClickListener {
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY, Bundle().apply {
                    putString(REQUEST_KEY_ACTION, REQUEST_KEY_POSITIVE)
                }
            )
            dismiss()
        }
        // Closing the dialog by cancelling it, such as with a back press, dismisses it without
        // posting any fragment result.
        isCancelable = true
    }

    override fun createContentView(): View {
        return DialogTipCenterBinding.inflate(LayoutInflater.from(requireContext()))
            .also { binding = it }
            .root
    }

    companion object {
        @JvmStatic
        fun showTipDialog(
            fragmentManager: FragmentManager,
            tipTitle: String,
            tipMsg: String,
            negativeText: String,
            positiveText: String
        ) {
            // If a dialog with this tag is already in the manager, the call does nothing, so
            // repeated calls don't stack dialogs.
            fragmentManager.findFragmentByTag(TAG)?.let {
                return
            }

            TipCenterDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TIP_TITLE, tipTitle)
                    putString(ARG_TIP_MSG, tipMsg)
                    putString(ARG_TIP_NEGATIVE, negativeText)
                    putString(ARG_TIP_POSITIVE, positiveText)
                }

                show(fragmentManager, TAG)
            }
        }

        const val REQUEST_KEY: String = "TipCenterDialog.request_key"

        const val REQUEST_KEY_ACTION = "action_key"

        const val REQUEST_KEY_NEGATIVE = "TipCenterDialog.request_key.negative"

        const val REQUEST_KEY_POSITIVE = "TipCenterDialog.request_key.positive"

        private const val TAG = "TipCenterDialog"

        private const val ARG_TIP_TITLE = "arg_tip_title"

        private const val ARG_TIP_MSG = "arg_tip_msg"

        private const val ARG_TIP_NEGATIVE = "arg_tip_negative"

        private const val ARG_TIP_POSITIVE = "arg_tip_positive"
    }
}
