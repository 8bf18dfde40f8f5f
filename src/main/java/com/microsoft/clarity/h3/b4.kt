package com.microsoft.clarity.h3

/**
 * Mobile data state: disconnecting.
 */
object b4 : a6()
