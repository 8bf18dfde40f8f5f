/*
 * Backs the KVStore interface with one MMKV instance opened at construction: each read and write
 * goes straight to the matching MMKV encode or decode call, and typed reads return the given
 * default when the key is absent.
 */
package com.microsoft.clarity.dl

import com.evnoto.component.storage.export.KVStore
import com.tencent.mmkv.MMKV

/**
 * A [KVStore] kept in the MMKV repository [repoName], encrypted with [cryptoKey] when one is given.
 */
class MmkvKVStore(repoName: String, cryptoKey: String?) : KVStore {

    /**
     * Opened for this process only; a null cryptoKey opens the repository without encryption.
     */
    private val mmkv: MMKV = MMKV.mmkvWithID(repoName, MMKV.SINGLE_PROCESS_MODE, cryptoKey)

    override fun putBoolean(key: String, value: Boolean): Boolean = mmkv.encode(key, value)

    override fun getBoolean(key: String, default: Boolean): Boolean = mmkv.decodeBool(key, default)

    override fun putInt(key: String, value: Int): Boolean = mmkv.encode(key, value)

    override fun getInt(key: String, default: Int): Int = mmkv.decodeInt(key, default)

    override fun putLong(key: String, value: Long): Boolean = mmkv.encode(key, value)

    override fun getLong(key: String, default: Long): Long = mmkv.decodeLong(key, default)

    override fun getFloat(key: String, default: Float): Float = mmkv.decodeFloat(key, default)

    override fun getDouble(key: String, default: Double): Double = mmkv.decodeDouble(key, default)

    override fun putString(key: String, value: String?): Boolean = mmkv.encode(key, value)

    override fun getString(key: String): String? = mmkv.decodeString(key)

    override fun getString(key: String, default: String?): String? = mmkv.decodeString(key, default)

    /**
     * Returns whether the key was present before the call, not whether removal succeeded;
     * containsKey must be read first because after removeValueForKey the key is gone.
     */
    override fun remove(key: String): Boolean {
        val had = mmkv.containsKey(key)
        mmkv.removeValueForKey(key)
        return had
    }

    override fun contains(key: String): Boolean = mmkv.containsKey(key)
}
