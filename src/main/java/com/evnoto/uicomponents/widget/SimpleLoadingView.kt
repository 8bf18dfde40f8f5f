/*
 * Shows a spinning image by inflating a layout and rotating its image with an endless linear
 * ObjectAnimator, one turn per second. The animator runs only while the view is reported visible,
 * and it is cancelled on detach.
 */
package com.evnoto.uicomponents.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.evnoto.uicomponents.R

@SuppressLint("ObjectAnimatorBinding")
class SimpleLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleInt: Int = 0) :
	FrameLayout(context, attrs, defStyleInt) {
	private var loadingImage: ImageView? = null
	private var rotationAnimator: ObjectAnimator? = null
	
	init {
		LayoutInflater.from(context).inflate(R.layout.layout_simple_loading_view, this, true)
		val imageView = findViewById<ImageView>(R.id.simple_loading_image)
		imageView?.let {
			// The animator is built only if the inflated layout has this image id; otherwise
			// rotationAnimator stays null and every start or cancel is skipped.
			rotationAnimator = ObjectAnimator.ofFloat(it, "rotation", 0F, 360F).apply {
				repeatCount = ValueAnimator.INFINITE
				interpolator = LinearInterpolator()
				duration = 1000
			}
		}
		loadingImage = imageView
	}
	
	// 让被屏蔽的 View 不再消耗资源
	override fun onVisibilityChanged(changedView: View, visibility: Int) {
		// changedView may be this view or an ancestor, and any value other than VISIBLE cancels
		// the rotation.
		if (visibility == VISIBLE) {
			rotationAnimator?.start()
		} else {
			rotationAnimator?.cancel()
		}
	}
	
	// Attaching again calls onVisibilityChanged, which starts the rotation anew when visible.
	override fun onDetachedFromWindow() {
		rotationAnimator?.cancel()
		super.onDetachedFromWindow()
	}
	
	companion object
}
