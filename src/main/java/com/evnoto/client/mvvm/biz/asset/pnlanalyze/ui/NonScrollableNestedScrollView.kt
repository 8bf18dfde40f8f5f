/*
 * A NestedScrollView that neither intercepts nor consumes touch events, so touches never scroll
 * it. Touches pass on to children or parents, and scrolling remains possible only from code.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class NonScrollableNestedScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
