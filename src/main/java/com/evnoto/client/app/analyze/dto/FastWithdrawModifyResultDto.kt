/*
 * Result of a fast-withdraw change, in which every field may be null.
 */
package com.evnoto.client.app.analyze.dto

data class FastWithdrawModifyResultDto(
    val status: String?,
    val isModify: Boolean?,
    val limitAmount: String?,
    val failReason: String?,
    val isSuccess: Boolean?
)
