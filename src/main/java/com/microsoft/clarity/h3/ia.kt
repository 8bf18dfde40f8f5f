package com.microsoft.clarity.h3

/**
 * Phone radio type: CDMA.
 */
object ia : y()
