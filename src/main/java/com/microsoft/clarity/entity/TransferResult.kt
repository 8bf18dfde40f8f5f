package com.microsoft.clarity.entity

import androidx.annotation.Keep

/**
 * Reply of an export request or an export email: the record the server created and its state.
 */
@Keep
data class TransferResult(
    val id: String? = null,
    val status: String? = null
)
