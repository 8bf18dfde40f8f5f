/*
 * Backs the KVStore interface with a private SharedPreferences file of the application context.
 * Each write builds its own editor and calls commit(), so it blocks until written and returns
 * whether that succeeded; reads pass the default straight through.
 */
package com.microsoft.clarity.dl

import android.content.Context
import android.content.SharedPreferences
import com.jess.arms.base.BaseApplication
import com.evnoto.component.storage.export.KVStore

/**
 * A [KVStore] kept in the SharedPreferences file [repoName], used when MMKV cannot start. Values
 * are stored as they are; [cryptoKey] is not applied here.
 */
class SharedPrefsKVStore(repoName: String, @Suppress("UNUSED_PARAMETER") cryptoKey: String?) : KVStore {

    private val prefs: SharedPreferences =
        BaseApplication.d().getSharedPreferences(repoName, Context.MODE_PRIVATE)

    override fun putBoolean(key: String, value: Boolean): Boolean =
        prefs.edit().putBoolean(key, value).commit()

    override fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    override fun putInt(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    override fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    override fun putLong(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()

    override fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    override fun getFloat(key: String, default: Float): Float = prefs.getFloat(key, default)

    /**
     * A double is read as the long holding its raw IEEE 754 bits, and the default is turned into
     * bits the same way, so an absent key gives back exactly the default: 1.0 becomes bits
     * 0x3FF0000000000000 and converts back to 1.0.
     */
    override fun getDouble(key: String, default: Double): Double =
        java.lang.Double.longBitsToDouble(prefs.getLong(key, java.lang.Double.doubleToRawLongBits(default)))

    override fun putString(key: String, value: String?): Boolean =
        prefs.edit().putString(key, value).commit()

    override fun getString(key: String): String? = prefs.getString(key, null)

    override fun getString(key: String, default: String?): String? = prefs.getString(key, default)

    /**
     * Returns whether the key existed before the edit, as the MMKV store does, so contains is
     * checked before removal.
     */
    override fun remove(key: String): Boolean {
        val had = prefs.contains(key)
        prefs.edit().remove(key).commit()
        return had
    }

    override fun contains(key: String): Boolean = prefs.contains(key)
}
