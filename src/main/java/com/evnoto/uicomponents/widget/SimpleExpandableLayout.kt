/*
 * Expands and collapses a child view by animating its layout height, and rotates an indicator
 * image along with it. Callers first set the two child ids. A click on the indicator calls toggle,
 * which picks collapse or expand from ViewVisibilityHelper checks, stores targetHeight and starts
 * one of two lazily built animators. Each animator's listener sets isAnimating, which toggle reads
 * so it can ignore clicks during an animation.
 */
package com.evnoto.uicomponents.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.microsoft.clarity.xm.ViewVisibilityHelper
import kotlin.math.max

class SimpleExpandableLayout @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
	
	internal var expandableView: View? = null
	private var indicatorImage: ImageView? = null
	/**
	 * The full height in pixels, which the animators scale by their 0 to 1 value; it is set just
	 * before each start.
	 */
	private var targetHeight = 0
	internal var isAnimating = false
	
	private val collapseAnimator: ValueAnimator by lazy {
		ValueAnimator.ofFloat(1f, 0f).apply {
			duration = 200
			addUpdateListener { animation ->
				val v = expandableView ?: return@addUpdateListener
				val value = animation.animatedValue as Float
				val layoutParams = v.layoutParams
				// Clamped to at least 1 pixel: for example, targetHeight 300 at value 0.002 gives
				// 0, which is raised to 1.
				layoutParams.height =
					max((targetHeight * value).toInt(), 1)
				v.layoutParams = layoutParams
				// The indicator sits at 180 degrees when expanded and at 0 when collapsed.
				indicatorImage?.setRotation(180f * value)
			}
			addListener(CollapseAnimatorListener(this@SimpleExpandableLayout))
		}
	}
	
	private val expandAnimator: ValueAnimator by lazy {
		ValueAnimator.ofFloat(0f, 1f).apply {
			duration = 200
			addUpdateListener { animation ->
				val v = expandableView ?: return@addUpdateListener
				val value = animation.animatedValue as Float
				val layoutParams = v.layoutParams
				layoutParams.height =
					max((targetHeight * value).toInt(), 1)
				v.layoutParams = layoutParams
				indicatorImage?.setRotation(180f * value)
			}
			addListener(ExpandAnimatorListener(this@SimpleExpandableLayout))
		}
	}
	
	private fun measureContentHeight(): Int {
		expandableView?.apply {
			val parentView = parent as? View
			if (parentView != null) {
				// Measures at the parent's inner width exactly and with unbounded height, so
				// measuredHeight is the content's natural height. With no View parent, the earlier
				// measurement is returned.
				measure(
					View.MeasureSpec.makeMeasureSpec(
						parentView.width - parentView.paddingStart - parentView.paddingEnd,
						View.MeasureSpec.EXACTLY
					),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
				)
			}
		}
		val measuredHeight = expandableView?.measuredHeight ?: 0
		return measuredHeight
	}
	
	private fun collapse() {
		// Collapse starts from the current laid-out height, not from a fresh measurement.
		targetHeight = expandableView!!.height
		collapseAnimator.start()
	}
	
	private fun expand() {
		targetHeight = measureContentHeight()
		expandAnimator.start()
	}
	
	private fun toggle() {
		val expandableView = expandableView ?: return
		// avoid animating during an animation
		if (isAnimating) {
			return
		}
		if (ViewVisibilityHelper.e(expandableView)) {
			collapse()
			return
		}
		if (ViewVisibilityHelper.d(expandableView)) {
			expand()
			return
		}
	}
	
	override fun onDetachedFromWindow() {
		// Cancel any running animations
		if (collapseAnimator.isRunning) {
			collapseAnimator.cancel()
		}
		if (expandAnimator.isRunning) {
			expandAnimator.cancel()
		}
		super.onDetachedFromWindow()
	}
	
	/** Public API **/
	fun setAnimatorDuration(ms: Long) {
		// Reading these lazy properties creates both animators, so the new duration applies to
		// every later run.
		collapseAnimator.setDuration(ms)
		expandAnimator.setDuration(ms)
	}
	
	fun setIndicatorImageId(@IdRes id: Int) {
		val imageView = findViewById<ImageView>(id)
		// avoid null pointer exception
		imageView?.setOnClickListener { toggle() }
		this.indicatorImage = imageView
	}
	
	fun setExpandableViewId(@IdRes id: Int) {
		// This must be set before toggling, because toggle does nothing while expandableView is
		// null.
		this.expandableView = findViewById<View>(id)
	}
	
	companion object
}
