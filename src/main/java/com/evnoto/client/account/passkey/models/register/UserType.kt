/*
 * Holds the user details for a passkey registration and converts them into a JSONObject whose keys
 * are named after the properties.
 */
package com.evnoto.client.account.passkey.models.register

import org.json.JSONObject

data class UserType(
    val name: String?,
    val displayName: String?,
    val id: String?,
    val icon: String?
) {
    /**
     * Each property set to null is left out rather than written as a JSON null, so a UserType with
     * all four fields null yields an empty object.
     */
    fun toJSON(): JSONObject {
        val jsonObject = JSONObject()
        if (name != null) {
            jsonObject.put("name", name)
        }
        if (icon != null) {
            jsonObject.put("icon", icon)
        }
        if (displayName != null) {
            jsonObject.put("displayName", displayName)
        }
        if (id != null) {
            jsonObject.put("id", id)
        }
        return jsonObject
    }
}
