/*
 * Shows a full-height side dialog. When UiDisplayEnvironment.c() is true, it uses the left style,
 * left corner background and LEFT gravity; otherwise it uses the right ones. The binding exists
 * from onCreateView until onDestroy, and the content view comes from that binding.
 */
package com.evnoto.uicomponents.dialog.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.DialogBaseEndFrameBinding
import com.microsoft.clarity.xm.UiDisplayEnvironment

abstract class BaseEndDialog : BaseDirectionDialog() {
    private var _binding: DialogBaseEndFrameBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Picks the window style from the same c() check as the background and the gravity, so all
        // three agree.
        val styleRes = if (UiDisplayEnvironment.c()) R.style.LeftDialog else R.style.RightDialog
        setStyle(STYLE_NO_TITLE, styleRes)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBaseEndFrameBinding.inflate(inflater).apply {
            root.run {
                // The view returned by createContentView becomes the only child of the content
                // container.
                setContent(createContentView())
                val bg = if (UiDisplayEnvironment.c()) R.drawable.shape_dialog_left_bg_corner_10 else R.drawable.shape_dialog_right_bg_corner_10
                setBackgroundResource(bg)
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared only in onDestroy; the binding getter throws after this.
        _binding = null
    }

    override fun onResume() {
        // super.onResume applies windowGravity first, and the size set here is written afterwards.
        super.onResume()
        dialog?.window?.also { window ->
            val layoutParams = window.attributes
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Example: on a screen 1080 px wide, the dialog is 918 px wide when b() returns true,
            // or 648 px otherwise.
            layoutParams.width = (requireContext().resources.displayMetrics.widthPixels * (if (UiDisplayEnvironment.b(requireContext())) 0.85f else 0.6f)).toInt()
            window.setAttributes(layoutParams)
        }
    }

    override fun getContentView(): BaseDialogContentView {
        return binding.root
    }

    override val windowGravity: Int
        get() = if (UiDisplayEnvironment.c()) Gravity.LEFT else Gravity.RIGHT

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroy.
     */
    protected val binding: DialogBaseEndFrameBinding get() = _binding!!
}
