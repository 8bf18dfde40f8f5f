/*
 * Holds eight feature switches for Flutter pages, each labelled through an a annotation.
 */
package com.evnoto.client.flutter.model

import androidx.annotation.Keep
import com.microsoft.clarity.be.a

/**
 * Every switch defaults to defaultValue, so FlutterABModel(defaultValue = false) turns all eight
 * off unless set. The first two are val, so only the last six can change later.
 */
@Keep
data class FlutterABModel(
        val defaultValue: Boolean = true,
        @a("Flutter pages") val flutterEnable: Boolean = defaultValue,
        @a("Forgot password") val forgetPassword: Boolean = defaultValue,
        @a("Login and register") var loginRegister: Boolean = defaultValue,
        @a("Spot records") var assetSpotRecord: Boolean = defaultValue,
        @a("Deposit") var assetDeposit: Boolean = defaultValue,
        @a("Withdraw") var assetWithdraw: Boolean = defaultValue,
        @a("Transfer") var assetTransfer: Boolean = defaultValue,
        @a("Add address") var assetAddAddress: Boolean = defaultValue
)
