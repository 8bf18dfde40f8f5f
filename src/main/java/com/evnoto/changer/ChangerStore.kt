/*
 * Implements the value store by forwarding each typed read, with its key and default unchanged, to
 * a KeySuffixKVStore. That store is opened lazily from storeName and isReady() on the first read.
 */
package com.evnoto.changer

import com.evnoto.component.storage.export.KeySuffixKVStore
import com.evnoto.component.storage.export.getObject
import com.evnoto.component.storage.export.openStore
import com.microsoft.clarity.y8.ChangerValueStore

/**
 * store implements
 */
abstract class ChangerStore : ChangerValueStore {

    /**
     * Opened once, so isReady() is read only at that moment; later changes to ready do not reach
     * an already opened store.
     */
    val kvStore: KeySuffixKVStore by lazy {
        openStore(storeName, isReady())
    }

    protected open var ready: Boolean = false

    open fun isReady(): Boolean {
        return ready
    }

    /**
     * Read inside the lazy initializer, so a subclass must have it set before the first value
     * read.
     */
    abstract val storeName: String

    override fun c(
        key: String,
        defaultValue: Boolean
    ): Boolean {
        return kvStore.getBoolean(key, defaultValue)
    }

    override fun f(key: String, defaultValue: Long): Long = kvStore.getLong(key, defaultValue)

    override fun e(key: String, defaultValue: Double): Double = kvStore.getDouble(key, defaultValue)

    override fun a(key: String, defaultValue: Int): Int = kvStore.getInt(key, defaultValue)

    override fun g(key: String, defaultValue: Float): Float = kvStore.getFloat(key, defaultValue)

    override fun b(key: String, defaultValue: String?): String? {
        return kvStore.getString(key, defaultValue)
    }

    /**
     * The class is passed to getObject along with the key and default.
     */
    override fun <T> d(key: String, valueClass: Class<T>, defaultValue: T?): T? {
        return kvStore.getObject(key, valueClass, defaultValue)
    }
}
