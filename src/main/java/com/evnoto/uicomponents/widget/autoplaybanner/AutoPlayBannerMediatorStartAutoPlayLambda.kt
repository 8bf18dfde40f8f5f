package com.evnoto.uicomponents.widget.autoplaybanner

import androidx.viewbinding.ViewBinding

internal class AutoPlayBannerMediatorStartAutoPlayLambda(
    private val binding: ViewBindingUtils<ViewBinding, Any>
) : (Long) -> Unit {


    override fun invoke(p1: Long) {

        // Passes null, so dispose always throws NullPointerException at its !! check; the tick
        // value p1 and binding are never read.
        ViewBindingUtils.dispose(null)

    }
}
