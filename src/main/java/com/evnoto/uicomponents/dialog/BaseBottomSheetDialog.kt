/*
 * Builds a bottom-sheet dialog fragment whose frame layout is shared and whose body comes from a
 * subclass. onCreateView inflates the frame and stores the binding. onViewCreated then adds the
 * result of createContentView to contentLayout. onDestroy drops the binding. onPause and onResume
 * each pass the fragment to PageVisibilityTracker.
 */
package com.evnoto.uicomponents.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.DialogBaseBottomSheetBinding
import com.microsoft.clarity.bn.PageVisibilityTracker

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Holds a value only from onCreateView until onDestroy. getBinding relies on that window.
     */
    private var binding: DialogBaseBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it to container.
        binding = DialogBaseBottomSheetBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        PageVisibilityTracker.A(this)
    }

    override fun onResume() {
        super.onResume()
        PageVisibilityTracker.B(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().contentLayout.addView(createContentView())
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroy.
     */
    fun getBinding(): DialogBaseBottomSheetBinding = binding!!

    abstract fun createContentView(): View

    /**
     * Toggles loadingView between VISIBLE and GONE. GONE also frees its layout space.
     */
    open fun setCloseVisible(visible: Boolean) {
        getBinding().loadingView.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }
}
