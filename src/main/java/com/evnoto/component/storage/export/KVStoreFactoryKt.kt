/*
 * Opens a named repository, picking the crypto key and a normalized name, then wraps the chosen
 * backing store in KeySuffixKVStore so each value is kept per type.
 */
package com.evnoto.component.storage.export

import com.microsoft.clarity.dl.MmkvKVStore
import com.microsoft.clarity.dl.SharedPrefsKVStore

fun openStore(repoName: String, enableCrypto: Boolean): KeySuffixKVStore {

    val cryptoKey = if (enableCrypto) {
        CryptoConstant.cryptoKey
    } else {
        null
    }
    // Existing suffixes are stripped first so they never double, e.g. "orders" or
    // "orders@crypto@Type" with crypto both become "orders@crypto@Type", and "orders" without
    // crypto becomes "orders@Type".
    val repoWithSuffix = when {
        enableCrypto -> "${repoName.removeSuffix("@Type").removeSuffix("@crypto")}@crypto@Type"
        else -> "${repoName.removeSuffix("@Type").removeSuffix("@crypto")}@Type"
    }
    // The backing store depends on whether KVStore could be initialized
    return if (KVStore.init()) {
        KeySuffixKVStore(MmkvKVStore(repoWithSuffix, cryptoKey))
    } else {
        KeySuffixKVStore(SharedPrefsKVStore(repoWithSuffix, cryptoKey))
    }
}
