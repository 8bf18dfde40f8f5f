package com.microsoft.clarity.h3

/**
 * Location permission held: precise (ACCESS_FINE_LOCATION).
 */
object oa
