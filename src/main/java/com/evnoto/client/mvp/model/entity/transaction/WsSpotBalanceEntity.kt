package com.evnoto.client.mvp.model.entity.transaction

import androidx.annotation.Keep

@Keep
data class WsSpotBalanceEntity(
    val data: Data?
) {
    // Short keys as sent by the socket: s = currency, av = available, fr = frozen, to = total
    @Keep
    data class Data(
        val s: String?,
        val av: String?,
        val fr: String?,
        val to: String?,
    )

    /**
     * Returns null when the socket message has no data, so callers must handle a missing balance.
     */
    fun convertToBalanceEntity(): BalanceEntity? {
        if (data == null)
            return null

        /**
         * Copies each short key into its BalanceEntity field without converting or validating
         * values.
         */
        return BalanceEntity().apply {
            currency = data.s
            available = data.av
            frozen = data.fr
            total = data.to
        }
    }
}
