/*
 * Describes one allowed credential and serializes it to JSON, leaving out each field that is null.
 */
package com.evnoto.client.account.passkey.models.authentication

import org.json.JSONArray
import org.json.JSONObject

data class AllowCredentialType(
    val type: String?,
    val id: String?,
    val transports: List<String>?
) {
    fun toJSON(): JSONObject {
        val jsonObject = org.json.JSONObject()
        if (type != null) {
            jsonObject.put("type", type)
        }
        if (id != null) {
            jsonObject.put("id", id)
        }
        if (transports != null) {
            // Wrapped in a JSONArray so the list is written as a JSON array.
            jsonObject.put("transports", JSONArray(transports))
        }
        return jsonObject
    }
}
