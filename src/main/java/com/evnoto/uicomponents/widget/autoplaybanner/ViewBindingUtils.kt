/*
 * Has a static dispose that only asserts its argument is non-null, throwing otherwise.
 */
package com.evnoto.uicomponents.widget.autoplaybanner

import androidx.viewbinding.ViewBinding

class ViewBindingUtils<V : ViewBinding, T> {

    companion object {
        @JvmStatic
        fun dispose(binding: ViewBindingUtils<*, *>?) {
            binding!!
        }
    }
}
