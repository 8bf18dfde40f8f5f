package com.microsoft.clarity.h3

/**
 * Mobile data state: unknown.
 */
object o5 : a6()
