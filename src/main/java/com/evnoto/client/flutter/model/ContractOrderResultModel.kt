/*
 * Holds one order result as thirty nullable, mutable strings, all null by default, so a caller can
 * set only the fields it has and leave the rest unset.
 */
package com.evnoto.client.flutter.model

import androidx.annotation.Keep

@Keep
data class ContractOrderResultModel (
    var displayName: String? = null,
    var baseCoin: String? = null,
    var quoteCoin: String? = null,
    var settleCoin: String? = null,
    var contractDesc: String? = null,
    var quantityUnit: String? = null,
    var backValue: String? = null,
    var entrustQuantity: String? = null,
    var dealQuantity: String? = null,
    var formatEntrustPrice: String? = null,
    var formatDealAvgPrice: String? = null,
    var formatFee: String? = null,
    var formatProfit: String? = null,
    var formatTakeProfitPrice: String? = null,
    var formatStopLossPrice: String? = null,
    var formatOrderMargin: String? = null,
    var takeProfitQuantity: String? = null,
    var stopLossQuantity: String? = null,
    var realityTakeProfitQuantity: String? = null,
    var realityStopLossQuantity: String? = null,
    var errorMsg: String? = null,
    var formatCloseQuantity: String? = null,
    var formatRealised: String? = null,
    var formatTriggerPrice: String? = null,
    var formatActivePrice: String? = null,
    var formatFundsFlowAmount: String? = null,
    var formatOpenAvgPrice: String? = null,
    var formatCloseAvgPrice: String? = null,
    var reverseErrorMsg: String? = null,
    var formatBonusDeductAmount: String? = null
)
