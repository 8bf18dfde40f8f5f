/*
 * Holds a passkey registration's credential ID, client data and attestation, and writes each to a
 * JSONObject key of the same name.
 */
package com.evnoto.client.account.passkey.models.response

import org.json.JSONObject

data class RegisterData(
    val credentialId: String,
    val clientData: String,
    val attestation: String
){
    /**
     * No field is nullable, so the result always has exactly three keys.
     */
    fun toJSON(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("credentialId", credentialId)
        jsonObject.put("clientData", clientData)
        jsonObject.put("attestation", attestation)
        return jsonObject
    }
}
