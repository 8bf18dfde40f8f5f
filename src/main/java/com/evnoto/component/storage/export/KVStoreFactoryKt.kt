package com.evnoto.component.storage.export

import com.microsoft.clarity.dl.c
import com.microsoft.clarity.dl.f

fun openStore(repoName: String, enableCrypto: Boolean): KeySuffixKVStore {

    val cryptoKey = if (enableCrypto) {
        CryptoConstant.cryptoKey
    } else {
        null
    }
    // Existing "@Type" and "@crypto" endings are stripped first, so "x@crypto@Type" with crypto
    // enabled stays "x@crypto@Type", not doubled.
    val repoWithSuffix = when {
        enableCrypto -> "${repoName.removeSuffix("@Type").removeSuffix("@crypto")}@crypto@Type"
        else -> "${repoName.removeSuffix("@Type").removeSuffix("@crypto")}@Type"
    }
    // The backing store depends on whether KVStore could be initialized
    return if (KVStore.init()) {
        KeySuffixKVStore(c(repoWithSuffix, cryptoKey))
    } else {
        KeySuffixKVStore(f(repoWithSuffix, cryptoKey))
    }
}
