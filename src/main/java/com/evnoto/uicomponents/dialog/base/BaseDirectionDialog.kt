/*
 * Positions the dialog window with a subclass-supplied gravity each time it resumes. After the
 * view is created, it pushes the title, title gravity, close-button and toolbar settings into the
 * content view.
 */
package com.evnoto.uicomponents.dialog.base

import android.os.Bundle
import android.view.View
import com.evnoto.uicomponents.dialog.BaseDialogFragment
import com.microsoft.clarity.vl.g

abstract class BaseDirectionDialog : BaseDialogFragment(), g {

    /**
     * Null leaves the window's current gravity in place.
     */
    abstract val windowGravity: Int?

    override fun onResume() {
        super.onResume()
        dialog?.window?.also { window ->
            val layoutParams = window.attributes
            windowGravity?.let {
                layoutParams.gravity = it
            }
            // Writing the attributes back is what makes the window use the changed gravity.
            window.setAttributes(layoutParams)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setTitleBarVisible runs last, so its flag decides the divider over what setTitleText
        // chose.
        contentView.also {
            it.setTitleText(title, titleGravity)
            it.setCloseButtonVisible(isCloseButtonShown)
            it.setTitleBarCloseOnClickListener { dismiss() }
            it.setTitleBarVisible(isToolbarShown)
        }
    }
}
