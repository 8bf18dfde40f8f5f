/*
 * Resolves typed settings for a host class. The default comes from that class's static field
 * annotated with ChangerDefaultValue and is cached per class. The value is then read from the
 * store under the key of the entry the source gives. fetchBoolean calls calcDefaultValue, then
 * fetchInner, then the store's c.
 */
package com.evnoto.changer

import com.evnoto.changer.ext.capacityFor
import com.evnoto.changer.ext.computeIfAbsentCompat
import com.microsoft.clarity.a9.NullableCacheEntry
import com.microsoft.clarity.v8.SoftAssert
import com.microsoft.clarity.y8.ChangerDefaultValue
import com.microsoft.clarity.y8.ChangerEntrySource
import com.microsoft.clarity.y8.ChangerValueStore
import java.util.concurrent.ConcurrentHashMap

/**
 * provide field from source
 */
abstract class ChangerManager {

    /**
     * Sized on first access from the counts of the source's c() and a(). ConcurrentHashMap rejects
     * null values, so defaults are kept wrapped in NullableCacheEntry.
     */
    val class2DefaultValueMap: MutableMap<Class<*>, NullableCacheEntry<*>> by lazy {
        ConcurrentHashMap<Class<*>, NullableCacheEntry<*>>(capacityFor(getSource().c().size + getSource().a().size))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> calcDefaultValue(hostClass: Class<*>, errorValue: T?): T? {
        var value = errorValue
        try {
            class2DefaultValueMap.computeIfAbsentCompat(hostClass) {
                try {
                    // the default value is the static field annotated with c
                    val field = hostClass.declaredFields.find { it.isAnnotationPresent(ChangerDefaultValue::class.java) }
                        ?: throw IllegalStateException("$hostClass 未定义DefaultValue!!!")
                    // Lets a private static field be read; get(null) throws on an instance field,
                    // which lands in the catch below.
                    field.isAccessible = true
                    NullableCacheEntry(field.get(null))
                } catch (e: Throwable) {
                    // the error is handed to a.b and errorValue is cached instead
                    SoftAssert.b { throw e }
                    // Whatever errorValue the first caller passed becomes the cached default for
                    // this class.
                    NullableCacheEntry(errorValue)
                }
            }
            value = class2DefaultValueMap[hostClass]!!.a() as T?
        } catch (e: Throwable) {
            // If anything above throws, value keeps errorValue.
            SoftAssert.b { throw e }
        }
        return value
    }

    open fun fetchBoolean(clazz: Class<*>): Boolean {
        // Example: if the annotated field holds true and the store has nothing under the entry's
        // key, true is returned; if the source gives no entry, the result is also true.
        val defaultValue = calcDefaultValue(clazz, false) ?: false
        return fetchInner<Boolean?>(clazz, defaultValue) {
            getStore().c(it.a(), defaultValue)
        } ?: defaultValue
    }

    fun <T> fetchInner(
        clazz: Class<*>,
        defaultValue: T,
        block: (com.microsoft.clarity.y8.ChangerEntry) -> T
    ): T {
        val info = try {
            getSource().b(clazz)
        } catch (e: Throwable) {
            SoftAssert.b { throw e }
            null
        }
        // Reached when the source returns null or its lookup threw; exceptions from block are not
        // caught here.
        if (info == null) {
            return defaultValue
        }
        return block(info)
    }

    abstract fun getSource(): ChangerEntrySource
    abstract fun getStore(): ChangerValueStore
}
