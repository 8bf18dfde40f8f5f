/*
 * Serializable, immutable request data for a track order; activePrice is the only optional field
 * and defaults to null.
 */
package com.evnoto.client.mvvm.biz.contract.entity

import java.io.Serializable

data class TrackOrderRequestEntity(
    val symbol: String,
    val trackOrderId: String,
    val backValue: String,
    val backType: Int,
    val vol: String,
    val trend: Int,
    val activePrice: String? = null
): Serializable
