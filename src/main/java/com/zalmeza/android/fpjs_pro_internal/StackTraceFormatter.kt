package com.zalmeza.android.fpjs_pro_internal

/**
 * Formats one stack frame with StackTraceElement.toString. FingerprintRequestRunner joins these
 * into its internal error message.
 */
object StackTraceFormatter : (StackTraceElement) -> String {
    override fun invoke(element: StackTraceElement): String = element.toString()
}
