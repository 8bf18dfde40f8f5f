/*
 * Keeps SimpleExpandableLayout's isAnimating flag set while the collapse animator runs, so toggle
 * ignores clicks. When the animation ends or is cancelled, it passes the view to
 * ViewVisibilityHelper.b and clears the flag.
 */
package com.evnoto.uicomponents.widget

import android.animation.Animator
import com.microsoft.clarity.xm.ViewVisibilityHelper

internal class CollapseAnimatorListener(
	private val layout: SimpleExpandableLayout
) : Animator.AnimatorListener {
	
	override fun onAnimationStart(animation: Animator) {
		layout.isAnimating = true
	}
	
	override fun onAnimationEnd(animation: Animator) {
		layout.expandableView?.apply { ViewVisibilityHelper.b(this) }
		layout.isAnimating = false
	}
	
	override fun onAnimationCancel(animation: Animator) {
		// Cancel takes the same path as a normal end, so the flag never stays set.
		layout.expandableView?.apply { ViewVisibilityHelper.b(this) }
		layout.isAnimating = false
	}
	
	override fun onAnimationRepeat(animation: Animator) {}
}
