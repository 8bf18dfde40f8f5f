package com.evnoto.component.storage.export

import com.evnoto.appcontext.AppContextManager
import com.microsoft.clarity.bn.i
import com.microsoft.clarity.bn.l

object CryptoConstant {
    /**
     * Computed once on first access and cached for the process lifetime.
     */
    val cryptoKey: String by lazy {
        l.c("${i.a(AppContextManager.app)}CRYPTO_SALT")
    }
}
