/*
 * Outcome of a KYC SDK launch, with a success flag and error text.
 */
package com.evnoto.client.mvp.model.entity.account

data class KycSdkLaunchResult(
    val sdkType: String,
    val isSuccess: Boolean,
    val recordId: String,
    val errorMsg: String
)
