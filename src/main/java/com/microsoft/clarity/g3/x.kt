package com.microsoft.clarity.g3

/**
 * An error the SDK has no better type for.
 */
class x(message: String = "Unknown error", requestId: String = "") : e(message, requestId)
