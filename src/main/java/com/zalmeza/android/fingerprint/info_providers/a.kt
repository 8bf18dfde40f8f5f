package com.zalmeza.android.fingerprint.info_providers

/**
 * Device properties gathered by the info providers: [c] those read once, [d] those read per
 * group (e.g. per camera or per sensor), each as name/value pairs.
 */
class a(
    private val providers: List<Pair<String, String>>,
    private val groups: List<List<Pair<String, String>>>,
) {
    fun c(): List<Pair<String, String>> = providers

    fun d(): List<List<Pair<String, String>>> = groups

    companion object c {
        private val EMPTY = a(emptyList(), emptyList())

        /**
         * The info of a device that gave no properties.
         */
        fun a(): a = EMPTY
    }
}
