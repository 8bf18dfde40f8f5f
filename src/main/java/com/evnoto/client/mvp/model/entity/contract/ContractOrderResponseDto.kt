/*
 * Carries the id and timestamp returned for a placed order.
 */
package com.evnoto.client.mvp.model.entity.contract

data class ContractOrderResponseDto(
    val orderId: String,
    val ts: Long
)
