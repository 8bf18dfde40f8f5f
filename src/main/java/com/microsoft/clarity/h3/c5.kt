package com.microsoft.clarity.h3

/**
 * Mobile data state: suspended.
 */
object c5 : a6()
