package com.microsoft.clarity.h3

/**
 * An HTTP response body; null when the response had none.
 */
class g7(@JvmField val a: ByteArray?)
