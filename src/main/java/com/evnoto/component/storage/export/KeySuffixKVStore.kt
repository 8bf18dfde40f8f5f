/*
 * Wraps another KVStore so each key is stored under a type-tagged name, letting one logical key
 * hold separate Boolean, Int, Long, Float, Double and String values. Typed reads and writes append
 * the tag before delegating. remove and contains ignore type: they probe the tagged names in a
 * fixed order and act on the first one present.
 */
package com.evnoto.component.storage.export

/**
 * KVStore requires storing different types corresponding to a key, and we allow the same key to be used for different types.
 */
class KeySuffixKVStore(
    private val originKVStore: KVStore
) : KVStore {
    override fun putBoolean(key: String, value: Boolean): Boolean {
        return originKVStore.putBoolean(key.suffixWithKeySuffix<Boolean>(), value)
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return originKVStore.getBoolean(key.suffixWithKeySuffix<Boolean>(), default)
    }

    override fun putInt(key: String, value: Int): Boolean {
        return originKVStore.putInt(key.suffixWithKeySuffix<Int>(), value)
    }

    override fun getInt(key: String, default: Int): Int {
        return originKVStore.getInt(key.suffixWithKeySuffix<Int>(), default)
    }

    override fun putLong(key: String, value: Long): Boolean {
        return originKVStore.putLong(key.suffixWithKeySuffix<Long>(), value)
    }

    override fun getLong(key: String, default: Long): Long {
        return originKVStore.getLong(key.suffixWithKeySuffix<Long>(), default)
    }

    override fun getFloat(key: String, default: Float): Float {
        return originKVStore.getFloat(key.suffixWithKeySuffix<Float>(), default)
    }

    override fun getDouble(key: String, default: Double): Double {
        return originKVStore.getDouble(key.suffixWithKeySuffix<Double>(), default)
    }

    override fun putString(key: String, value: String?): Boolean {
        return originKVStore.putString(key.suffixWithKeySuffix<String>(), value)
    }

    override fun getString(key: String): String? {
        return originKVStore.getString(key.suffixWithKeySuffix<String>())
    }

    override fun getString(key: String, default: String?): String? {
        return originKVStore.getString(key.suffixWithKeySuffix<String>(), default)
    }

    /**
     * Only the first tagged entry that findStoredKey finds is deleted, so one call removes a
     * single type's value. The result is false when no tag matches.
     */
    override fun remove(key: String): Boolean {
        return if (key in this) {
            val storedKey = findStoredKey(key)
            originKVStore.remove(storedKey)
        } else {
            false
        }
    }

    override fun contains(key: String): Boolean {
        // Empty means no tagged name exists, and an empty key also gives false.
        val storedKey = findStoredKey(key)
        return storedKey.isNotEmpty()
    }

    /**
     * Appends "@" plus T's simple name, so "volume" as Int becomes "volume@Int". A key already
     * ending in that tag is returned unchanged, so the tag is never doubled. An empty key stays
     * empty.
     */
    private inline fun <reified T : Any> String.suffixWithKeySuffix(): String {
        if (isEmpty()) {
            return this
        }

        val suffix = "@${T::class.simpleName}"
        return if (endsWith(suffix)) {
            this
        } else {
            this + suffix
        }
    }

    /**
     * Tries the tags in the order Boolean, Int, Long, Float, Double, String, Set and returns the
     * first name present in the wrapped store, or an empty string if none is present. For example,
     * when both "k@Int" and "k@String" exist, only "k@Int" is returned.
     */
    private fun findStoredKey(keyName: String): String {
        if (keyName.isEmpty()) {
            return keyName
        }

        val candidates = listOf(
            keyName.suffixWithKeySuffix<Boolean>(),
            keyName.suffixWithKeySuffix<Int>(),
            keyName.suffixWithKeySuffix<Long>(),
            keyName.suffixWithKeySuffix<Float>(),
            keyName.suffixWithKeySuffix<Double>(),
            keyName.suffixWithKeySuffix<String>(),
            keyName.suffixWithKeySuffix<Set<*>>(),
        )

        return candidates.firstOrNull { it in originKVStore }.orEmpty()
    }

    companion object {
        /**
         * Maps each tag name to its Java class, using primitive classes for the Boolean and
         * numeric tags, so "Int" maps to int and "String" maps to String.
         */
        val typeClasses: Map<String, Class<*>> = hashMapOf(
            Boolean::class.simpleName!! to Boolean::class.javaPrimitiveType!!,
            Int::class.simpleName!! to Int::class.javaPrimitiveType!!,
            Long::class.simpleName!! to Long::class.javaPrimitiveType!!,
            Float::class.simpleName!! to Float::class.javaPrimitiveType!!,
            Double::class.simpleName!! to Double::class.javaPrimitiveType!!,
            String::class.simpleName!! to String::class.java,
            Set::class.simpleName!! to Set::class.java,
        )
    }
}
