/*
 * Bill pop-up data whose four fields are all optional and default to null.
 */
package com.evnoto.client.app.analyze.dto

data class FutureBillPopUpDto(
    val triggerType: String? = null,
    val tradePair: String? = null,
    val revenueAmount: String? = null,
    val revenuePercentage: String? = null
)
