/*
 * Gathers the options for requesting a passkey credential and builds the JSON request object from
 * them. toJSON writes only the non-null fields and hands each allowed credential to
 * AllowCredentialType.toJSON.
 */
package com.evnoto.client.account.passkey.models.authentication

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class GetCredentialOptions(
    val challenge: String?,
    val timeout: Long?,
    val rpId: String?,
    val allowCredentials: List<AllowCredentialType>?,
    val userVerification: String?
) {

    fun toJSON(): JSONObject {
        val jsonObject = JSONObject()

        if (challenge != null) {
            jsonObject.put("challenge", challenge)
        }
        if (timeout != null) {
            jsonObject.put("timeout", timeout)
        }
        if (rpId != null) {
            jsonObject.put("rpId", rpId)
        }
        if (userVerification != null) {
            jsonObject.put("userVerification", userVerification)
        }

        // The key is left out when the list is null, but an empty list still yields an empty
        // allowCredentials array.
        allowCredentials?.let { credentials ->
            val jsonArray = JSONArray()
            credentials.forEach { credential ->
                jsonArray.put(
                    try {
                        credential.toJSON()
                    } catch (e: JSONException) {
                        // Rethrown unchecked, so callers see a RuntimeException that wraps the
                        // JSONException.
                        throw RuntimeException(e)
                    }
                )
            }
            jsonObject.put("allowCredentials", jsonArray)
        }

        return jsonObject
    }
}
