/*
 * Builds the storage key once, on first access, by passing the result of AndroidIdProvider.a for
 * the app, with a fixed salt appended, to HexDigestUtils.c.
 */
package com.evnoto.component.storage.export

import com.evnoto.appcontext.AppContextManager
import com.microsoft.clarity.bn.AndroidIdProvider
import com.microsoft.clarity.bn.HexDigestUtils

object CryptoConstant {
    val cryptoKey: String by lazy {
        HexDigestUtils.c("${AndroidIdProvider.a(AppContextManager.app)}CRYPTO_SALT")
    }
}
