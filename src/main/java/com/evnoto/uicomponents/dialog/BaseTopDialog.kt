/*
 * Shows a dialog fragment whose content slides down from above the screen over a background that
 * fades in. onCreateView adds the subclass view to layoutContainer. onViewCreated fades viewBg to
 * 0.6 alpha and posts the slide so the container's height is measured first. dismiss reverses both
 * animations and posts dismissRunnable after 150 ms, which cancels the animators and calls the
 * base dismiss. If the fragment stops while that is pending, onStop finishes the dismissal itself.
 * The theme and the system-bar appearance both follow isLightTheme, the theme once at creation and
 * the bars on every resume.
 */
package com.evnoto.uicomponents.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.DialogTopFrameBinding
import com.jess.arms.utils.ArmsUtils as j
abstract class BaseTopDialog : BaseDialogFragment() {

    private var binding: DialogTopFrameBinding? = null
    private val containerWidth = ViewGroup.LayoutParams.MATCH_PARENT
    private val containerHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * These are kept so that a new animation on the same view can cancel the one still running.
     */
    private var bgAnimator: ViewPropertyAnimator? = null
    private var layoutAnimator: ViewPropertyAnimator? = null
    /**
     * Set to true by dismiss. onStop reads it to finish a dismissal whose delayed runnable may
     * never run.
     */
    private var dismissing: Boolean = false

    private fun getBinding(): DialogTopFrameBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, if (isLightTheme()) R.style.TopDialog else R.style.TopDialog_Dark)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogTopFrameBinding.inflate(inflater)
        getBinding().layoutContainer.addView(createContentView())
        return getBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        applyLightSystemBars(isLightTheme())
    }

    override fun onStop() {
        // Removing the pending runnable stops a second dismiss from firing later.
        // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss can raise
        // once state is saved.
        if (dismissing) {
            getBinding().root.removeCallbacks(dismissRunnable)
            super.dismissAllowingStateLoss()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().viewBg.setOnClickListener { onBackgroundClick(it) }
        bgAnimator = animateX(getBinding().viewBg, 0.6f)
        val container = getBinding().layoutContainer
        container.visibility = View.INVISIBLE
        // post waits until after layout so layout.height is real. Before layout it would be 0 and
        // the slide would start at its final spot. INVISIBLE hides the container until then.
        container.post {
            slideIn(container)
        }
    }

    override fun dismiss() {
        dismissing = true
        bgAnimator?.cancel()
        bgAnimator = animateX(getBinding().viewBg, 0.0f)
        layoutAnimator?.cancel()
        // Sends the container up by its own height. For example, a 400 px container moves to
        // translationY -400, just above its top edge.
        layoutAnimator = animateY(getBinding().layoutContainer, -getBinding().layoutContainer.height.toFloat())
        // The 150 ms delay is shorter than the 200 ms animations, so cancelAndDismiss stops them
        // before they end.
        getBinding().root.postDelayed(dismissRunnable, 150L)
    }

    private val dismissRunnable = Runnable {
        cancelAndDismiss()
    }

    /**
     * Animates alpha, not x, over 200 ms. ViewPropertyAnimator starts on its own on the next
     * frame.
     */
    private fun animateX(view: View, alpha: Float): ViewPropertyAnimator {
        return view.animate().apply {
            alpha(alpha)
            duration = 200
        }
    }

    private fun animateY(view: View, translationY: Float): ViewPropertyAnimator {
        return view.animate().apply {
            translationY(translationY)
            duration = 200
        }
    }

    private fun onBackgroundClick(view: View) {
        dismiss()
    }

    /**
     * super.dismiss skips this class's animated dismiss, so calling it does not start the
     * slide-out again.
     */
    private fun cancelAndDismiss() {
        bgAnimator?.cancel()
        layoutAnimator?.cancel()
        super.dismiss()
    }

    abstract fun createContentView(): View

    /**
     * setY sets translationY to minus height minus the view's top. Animating translationY to 0
     * then ends at the laid-out position. For example, with top 0 and height 400 it runs from -400
     * to 0.
     */
    private fun slideIn(layout: FrameLayout) {
        layout.visibility = View.VISIBLE
        layout.setY(-layout.height.toFloat())
        val animator = animateY(layout, 0.0f)
        layoutAnimator = animator
    }

    private fun applyLightSystemBars(isLight: Boolean) {
        // Needs the dialog and its window to exist, as they do by onResume.
        val window = dialog!!.window!!
        // When no insets controller is returned, only the navigation bar color below is applied.
        val insetsController = ViewCompat.getWindowInsetsController(window.decorView)
        if (insetsController != null) {
            insetsController.isAppearanceLightStatusBars = isLight
            insetsController.isAppearanceLightNavigationBars = isLight
        }
        window.navigationBarColor = j.q(requireContext(), R.attr.bgLevelSecondary)
    }

    companion object {}
    abstract fun isLightTheme(): Boolean
}
