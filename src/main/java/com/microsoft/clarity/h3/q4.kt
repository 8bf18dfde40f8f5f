package com.microsoft.clarity.h3

/**
 * Mobile data state: handover in progress.
 */
object q4 : a6()
