package com.microsoft.clarity.h3

/**
 * Mobile data state: connecting.
 */
object a3 : a6()
