/*
 * Carries the four string results of a passkey authentication and copies each unchanged into a
 * JSONObject under a key named after its property.
 */
package com.evnoto.client.account.passkey.models.response

import org.json.JSONObject

data class AuthData(
    val credentialId: String,
    val authenticatorData: String,
    val clientData: String,
    val signature: String
){
    /**
     * Every property is a non-null String, so all four keys are present in each result.
     */
    fun toJSON(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("credentialId", credentialId)
        jsonObject.put("authenticatorData", authenticatorData)
        jsonObject.put("clientData", clientData)
        jsonObject.put("signature", signature)
        return jsonObject
    }
}
