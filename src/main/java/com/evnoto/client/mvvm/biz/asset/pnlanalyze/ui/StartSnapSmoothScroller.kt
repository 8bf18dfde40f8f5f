/*
 * Smooth scroller that stops with the target item aligned to the top of the list.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class StartSnapSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference() = SNAP_TO_START
}
