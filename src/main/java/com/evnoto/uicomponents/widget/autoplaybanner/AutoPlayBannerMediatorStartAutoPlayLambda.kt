package com.evnoto.uicomponents.widget.autoplaybanner

import androidx.viewbinding.ViewBinding

internal class AutoPlayBannerMediatorStartAutoPlayLambda(
    private val binding: ViewBindingUtils<ViewBinding, Any>
) : (Long) -> Unit {


    override fun invoke(p1: Long) {

        // Hands on the banner's own binding; the tick value p1 is not read.
        ViewBindingUtils.dispose(binding)

    }
}
