package com.microsoft.clarity.fa

/**
 * Decides when the network tips popup may show: after the user closes it, it stays away for
 * [NetworkTipsPopupThrottle.SUPPRESS_MS]; a new app launch or a new network location lets it show again.
 */
class NetworkTipsPopupThrottle {
    companion object a {

        /** How long a closed popup stays away. */
        const val SUPPRESS_MS: Long = 10 * 60 * 1000L

        @Volatile
        private var closedAt: Long = 0L

        /** The app was launched: earlier closes no longer count. */
        @JvmStatic
        fun j() {
            closedAt = 0L
        }

        /** The user closed the popup at [time] (millis). */
        @JvmStatic
        fun k(time: Long) {
            closedAt = time
        }

        /** The network location changed: the popup may show again. */
        @JvmStatic
        fun m() {
            closedAt = 0L
        }

        /** Whether the popup may show now. */
        @JvmStatic
        fun a(): Boolean {
            val closed = closedAt
            return closed == 0L || System.currentTimeMillis() - closed >= SUPPRESS_MS
        }
    }
}
