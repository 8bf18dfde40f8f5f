/*
 * Enumerates four hour-based time filters, each carrying an interval code string, with a localized
 * title per filter and a reverse lookup from code to filter.
 */
package com.evnoto.client.mvvm.biz.kline.details

enum class TimeFilter(val value: String) {
    HOUR1("1h"),
    HOUR4("4h"),
    HOUR12("12h"),
    HOUR24("24h");

    /**
     * Passes only the hour count, as a string, to LocalizedTexts.Ed.
     */
    fun title(): String {
        return when (this) {
            HOUR1 -> com.microsoft.clarity.t8.LocalizedTexts.Ed("1")
            HOUR4 -> com.microsoft.clarity.t8.LocalizedTexts.Ed("4")
            HOUR12 -> com.microsoft.clarity.t8.LocalizedTexts.Ed("12")
            HOUR24 -> com.microsoft.clarity.t8.LocalizedTexts.Ed("24")
        }
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so any unknown code, such as "2h" or "1H", falls
         * back to HOUR1.
         */
        fun fromValue(value: String): TimeFilter {
            return when (value) {
                "24h" -> HOUR24
                "12h" -> HOUR12
                "4h" -> HOUR4
                "1h" -> HOUR1
                else -> HOUR1
            }
        }
    }
}
