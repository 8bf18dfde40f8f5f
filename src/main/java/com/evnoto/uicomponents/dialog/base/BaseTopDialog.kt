/*
 * Shows a dialog that slides down from the top edge over a background view, built on
 * BaseDirectionDialog. onCreateView inflates the frame and puts the subclass's content view in it.
 * onViewCreated fades the background in and, after layout, slides the content down from above the
 * screen. onStart widens the window, handles the keyboard, sets the system bars and caps the
 * content height. dismiss runs the reverse animations and posts finishDismiss, and onStop closes
 * the dialog at once if that dismissal is still pending.
 */
package com.evnoto.uicomponents.dialog.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.DialogBaseTopFrameBinding
import com.microsoft.clarity.im.ScreenSizeHelper
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.vl.DialogKeyboardInsetsListener

abstract class BaseTopDialog : BaseDirectionDialog() {

    /**
     * Non-null only from onCreateView until onDestroy; every binding!! below relies on being
     * called inside that span.
     */
    private var binding: DialogBaseTopFrameBinding? = null

    /**
     * Kept as one instance so that onStop can remove exactly the callback that dismiss posted.
     */
    private val dismissRunnable: Runnable = Runnable { finishDismiss() }

    /**
     * Set by dismiss and never cleared; onStop reads it to finish a dismissal whose delay has not
     * fired yet.
     */
    private var dismissing: Boolean = false

    // 动画时长为0.2s
    private var backgroundAnimator : ViewPropertyAnimator? = null
    private var contentAnimator : ViewPropertyAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // takeIf turns false into null, so the elvis picks TopDialog_Dark; true keeps TopDialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, isDarkTheme().takeIf { it }?.let {
            R.style.TopDialog
        } ?: R.style.TopDialog_Dark)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogBaseTopFrameBinding.inflate(inflater)
        binding!!.viewBaseContentDialog.setContent(createContentView())
        return binding!!.root
    }

    fun updateSystemBarAppearance(isDark:Boolean){
        val window = dialog!!.window!!
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = isDark
        controller.isAppearanceLightNavigationBars = isDark

        window.navigationBarColor =  j.q(requireContext(), R.attr.bgLevelSecondary)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Up to API 29 the window resizes for the keyboard; later versions instead apply
            // insets to the root through DialogKeyboardInsetsListener.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            } else {
                ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, DialogKeyboardInsetsListener(it))
            }
            val attributes = it.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = attributes
        }
        updateSystemBarAppearance(isDark = isDarkTheme())

        val context = context ?: return
        // Caps the content at 90% of ScreenSizeHelper.b, so 2000 gives 1800; skipped when the
        // fragment has no context.
        binding!!.viewBaseContentDialog.setContentMaxHeight((0.9f * ScreenSizeHelper.b(context)).toInt())
    }

    override fun onStop() {
        // If the dialog stops before the 150 ms delay fires, drop the pending callback and dismiss
        // allowing state loss, because state may already be saved.
        if (dismissing) {
            binding!!.root.removeCallbacks(dismissRunnable)
            super.dismissAllowingStateLoss()
        }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.viewBg.setOnClickListener { onBackgroundClicked(v = it) }

        backgroundAnimator = binding!!.viewBg.createAnimator().apply {
            alpha(1f)
        }
        binding!!.viewBaseContentDialog.apply {
            visibility = View.INVISIBLE
            // Posted so that the content is measured first: slideInContent needs its height, and
            // INVISIBLE keeps it laid out but hidden until then.
            post {
                slideInContent(content = this, dialog = this@BaseTopDialog)
            }
        }
    }

    private fun onBackgroundClicked(v: View?) {
        dismiss()
    }

    override fun dismiss() {
        dismissing = true
        backgroundAnimator?.cancel()
        // View.animate() returns the view's single animator, so cancel stops any running fade
        // before the new one starts.
        backgroundAnimator = binding!!.viewBg.createAnimator().apply {
            alpha(0f)
        }
        contentAnimator?.cancel()
        contentAnimator = binding!!.viewBaseContentDialog.createAnimator().apply {
            translationY(-binding!!.root.height.toFloat())
        }

        // finishDismiss runs after 150 ms, before the 200 ms animations end; it cancels them and
        // calls the base dismiss.
        binding!!.root.postDelayed(dismissRunnable, 150)
    }

    override val windowGravity: Nothing? = null

    override fun getContentView(): BaseDialogContentView =  binding!!.viewBaseContentDialog

    protected abstract fun isDarkTheme(): Boolean

    private fun finishDismiss() {
        backgroundAnimator?.cancel()
        contentAnimator?.cancel()
        super.dismiss()
    }

    companion object {

        private fun slideInContent(content: BaseDialogContentView, dialog: BaseTopDialog) {
            content.visibility = View.VISIBLE
            // Setting y to minus the height puts the content fully above the top edge; animating
            // translationY to 0 returns it to its laid-out position.
            content.y = -content.height.toFloat()
            dialog.contentAnimator = content.createAnimator().apply {
                translationY(0f)
            }
        }

        private fun View.createAnimator() = animate().setDuration(200)

    }
}
