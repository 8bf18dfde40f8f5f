package com.evnoto.component.storage.export

import com.evnoto.appcontext.AppContextManager
import com.tencent.mmkv.MMKV

/**
 * A key-value store: typed reads with a default, and writes that report whether they were
 * stored. [init] tells whether the MMKV backing could start; without it stores fall back to
 * SharedPreferences (see openStore).
 */
interface KVStore {

    fun putBoolean(key: String, value: Boolean): Boolean

    fun getBoolean(key: String, default: Boolean): Boolean

    fun putInt(key: String, value: Int): Boolean

    fun getInt(key: String, default: Int): Int

    fun putLong(key: String, value: Long): Boolean

    fun getLong(key: String, default: Long): Long

    fun getFloat(key: String, default: Float): Float

    fun getDouble(key: String, default: Double): Double

    fun putString(key: String, value: String?): Boolean

    fun getString(key: String): String?

    fun getString(key: String, default: String?): String?

    /**
     * Removes the key; true when it was there.
     */
    fun remove(key: String): Boolean

    operator fun contains(key: String): Boolean

    companion object {
        /**
         * MMKV is initialised once per process; a failure is reported as false, not thrown.
         */
        private val mmkvReady: Boolean by lazy {
            runCatching { MMKV.initialize(AppContextManager.app) }.isSuccess
        }

        @JvmStatic
        fun init(): Boolean = mmkvReady
    }
}
