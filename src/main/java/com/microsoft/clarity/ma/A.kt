@file:JvmName("TextKeys")

package com.microsoft.clarity.ma

/** The text this string is the key of, in the app's language; see [r2.A]. */
fun String.A(): String = r2.A(this)

/** The text this string is the key of, filled with [args]; see [r2.B]. */
fun String.B(vararg args: Any?): String = r2.B(this, *args)
