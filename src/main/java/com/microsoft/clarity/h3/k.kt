package com.microsoft.clarity.h3

/**
 * Phone radio type: SIP.
 */
object k : y()
