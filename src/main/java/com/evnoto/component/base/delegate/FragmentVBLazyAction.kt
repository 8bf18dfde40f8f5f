package com.evnoto.component.base.delegate

import com.microsoft.clarity.vk.FragmentViewBindingLazy

private class FragmentVBLazyAction(private val outer: FragmentViewBindingLazy<Any>) : () -> Unit {
    override fun invoke() {
        // Posts the reset to the handler held by the outer lazy
        val handler = FragmentViewBindingLazy.a(outer)
        // The reset is posted rather than run inline, so it happens after the current message
        // finishes.
        handler.post(Runnable { runAction(outer) })
    }

    companion object {
        @JvmStatic
        private fun runAction(outer: FragmentViewBindingLazy<Any>) {
            FragmentViewBindingLazy.b(outer, null)
        }
    }
}
