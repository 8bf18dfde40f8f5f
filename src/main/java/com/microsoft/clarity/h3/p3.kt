package com.microsoft.clarity.h3

/**
 * Mobile data state: disconnected.
 */
object p3 : a6()
