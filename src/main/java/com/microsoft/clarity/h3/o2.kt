package com.microsoft.clarity.h3

/**
 * Mobile data state: connected.
 */
object o2 : a6()
