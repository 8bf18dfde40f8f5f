package com.microsoft.clarity.h3

/**
 * Phone radio type: none.
 */
object hb : y()
