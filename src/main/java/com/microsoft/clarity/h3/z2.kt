package com.microsoft.clarity.h3

/**
 * Outcome of an SDK step: [k5] with the value or [f8] with the error.
 */
sealed class z2
