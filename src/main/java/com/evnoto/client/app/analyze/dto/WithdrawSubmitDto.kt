/*
 * Immutable holder of three required strings describing one withdrawal submission.
 */
package com.evnoto.client.app.analyze.dto

data class WithdrawSubmitDto(
    val addressMethod: String,
    val amountMethod: String,
    val remark: String,
)
