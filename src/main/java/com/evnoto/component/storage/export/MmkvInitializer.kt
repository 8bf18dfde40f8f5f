/*
 * Reports whether MMKV initialization with the app context finished without throwing; any
 * exception gives false.
 */
package com.evnoto.component.storage.export

import com.evnoto.appcontext.AppContextManager
import com.tencent.mmkv.MMKV

private object MmkvInitializer : () -> Boolean {
    override fun invoke(): Boolean = runCatching {
        MMKV.initialize(AppContextManager.app)
    }.isSuccess
}
