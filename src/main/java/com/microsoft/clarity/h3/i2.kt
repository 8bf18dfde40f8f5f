package com.microsoft.clarity.h3

import java.util.Locale

/**
 * Basic signals: locale, VM version and processor count.
 */
class i2 {
    fun a(): Map<String, Any?> = mapOf(
        "locale" to Locale.getDefault().toLanguageTag(),
        "vm" to System.getProperty("java.vm.version"),
        "processors" to Runtime.getRuntime().availableProcessors(),
    )
}
