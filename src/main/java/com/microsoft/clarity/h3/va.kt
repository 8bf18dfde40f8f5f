package com.microsoft.clarity.h3

/**
 * Phone radio type: GSM.
 */
object va : y()
