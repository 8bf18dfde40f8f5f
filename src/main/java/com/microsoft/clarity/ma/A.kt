@file:JvmName("TextKeys")

package com.microsoft.clarity.ma

/** The text this string is the key of, in the app's language; see [LanguagePack.A]. */
fun String.A(): String = LanguagePack.A(this)

/** The text this string is the key of, filled with [args]; see [LanguagePack.B]. */
fun String.B(vararg args: Any?): String = LanguagePack.B(this, *args)
