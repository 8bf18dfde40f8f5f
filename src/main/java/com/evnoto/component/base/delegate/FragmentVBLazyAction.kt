package com.evnoto.component.base.delegate

import com.microsoft.clarity.vk.a

private class FragmentVBLazyAction(private val outer: a<Any>) : () -> Unit {
    override fun invoke() {
        // Posts the reset to the handler held by the outer lazy
        val handler = a.a(outer)
        // The reset is posted rather than run inline, so it happens after the current message
        // finishes.
        handler.post(Runnable { runAction(outer) })
    }

    companion object {
        @JvmStatic
        private fun runAction(outer: a<Any>) {
            a.b(outer, null)
        }
    }
}
