/*
 * Reads a stored JSON string back into an object using one lazily built Gson that also handles
 * complex map keys; a missing string yields the default.
 */
@file:JvmName("KVStoreKt")

package com.evnoto.component.storage.export

import com.google.gson.Gson
import com.google.gson.GsonBuilder

private val gson: Gson by lazy {
    GsonBuilder().enableComplexMapKeySerialization().create()
}

fun <T> KVStore.getObject(key: String, clazz: Class<T>, default: T?): T ? {
    val json = getString(key)
    if (json == null) {
        return default
    } else {
        return try {
            gson.fromJson<T>(json, clazz)
        } catch (e: Exception) {
            com.microsoft.clarity.v8.SoftAssert.a {
                throw e
            }
            default
        }
    }
}
