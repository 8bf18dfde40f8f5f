package com.microsoft.clarity.h3

/**
 * Location permission held: approximate (ACCESS_COARSE_LOCATION).
 */
object ba
