/*
 * Sets isAnimating on SimpleExpandableLayout while the expand animator runs, so toggle ignores
 * clicks during it, and clears the flag when the animator ends or is cancelled.
 */
package com.evnoto.uicomponents.widget

import android.animation.Animator
import android.view.ViewGroup
import com.microsoft.clarity.xm.ViewVisibilityHelper

class ExpandAnimatorListener(private val layout: SimpleExpandableLayout) : Animator.AnimatorListener {
	
	override fun onAnimationStart(animation: Animator) {
		layout.isAnimating = true
		layout.expandableView?.apply { ViewVisibilityHelper.i(this) }
	}
	
	override fun onAnimationEnd(animation: Animator) {
		layout.expandableView?.apply {
			// Setting the height back to WRAP_CONTENT drops the fixed pixel height the update
			// listener set, so later content changes can resize the view.
			layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT; layoutParams = this }
		}
		layout.isAnimating = false
	}
	
	override fun onAnimationCancel(animation: Animator) {
		layout.expandableView?.apply {
			layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT; layoutParams = this }
		}
		layout.isAnimating = false
	}
	override fun onAnimationRepeat(animation: Animator) {}
}
