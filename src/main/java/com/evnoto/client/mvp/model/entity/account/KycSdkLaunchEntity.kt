package com.evnoto.client.mvp.model.entity.account

/**
 * Parameters required to launch the SDK
 */
data class KycSdkLaunchEntity(
    val sdkToken: String?,
    val accessToken: String?,
    val countryCodeAlpha3: String?,
    val recordId: String?,
    val selectedCardType: String,
    val selectedCountryCode: String
)
