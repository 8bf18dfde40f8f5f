/*
 * Pairs an authentication outcome's success flag and message with optional AuthData, nesting that
 * data's own JSON under "data".
 */
package com.evnoto.client.account.passkey.models.response

import org.json.JSONObject

data class AuthResponse(
    val success: Boolean,
    val msg: String,
    val data: AuthData?
){
    fun toJSON(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("success", success)
        jsonObject.put("msg", msg)
        // When data is null the key is omitted instead of being written as JSON null.
        if (data != null) {
            jsonObject.put("data", data.toJSON())
        }
        return jsonObject
    }
}
