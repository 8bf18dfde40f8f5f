package com.evnoto.client.flutter.model

import androidx.annotation.Keep

/**
 * defaultValue seeds every other flag, so passing only defaultValue = false turns all flags off.
 * Flags passed explicitly keep their own values.
 */
@Keep
data class FlutterABModel(
        val defaultValue: Boolean = true,
        val flutterEnable: Boolean = defaultValue,
        val forgetPassword: Boolean = defaultValue,
        var loginRegister: Boolean = defaultValue,
        var assetSpotRecord: Boolean = defaultValue,
        var assetDeposit: Boolean = defaultValue,
        var assetWithdraw: Boolean = defaultValue,
        var assetTransfer: Boolean = defaultValue,
        var assetAddAddress: Boolean = defaultValue
)
