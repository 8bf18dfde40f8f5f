package com.microsoft.clarity.h3

/**
 * Kind of a remote configuration payload that is enabled and may be stored.
 */
object ua
