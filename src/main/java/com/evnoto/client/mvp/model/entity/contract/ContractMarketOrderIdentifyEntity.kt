/*
 * Identifies a just-placed order so it can be found among current-entrust entries. compare rejects
 * identities older than two seconds, then matches by orderId, or by the order parameters when
 * orderId is null.
 */
package com.evnoto.client.mvp.model.entity.contract

import android.text.TextUtils

data class ContractMarketOrderIdentifyEntity(
        /**
         * 两者必须有一个不为空，orderId优先
         */
        var orderId: String?,
        var ts: Long?,

        var paramsEntity: ContractLimitEntrustParamsEntity,
) {
    var price: String? = null
    /**
     * 未成交数量
     */
    var remainVol: String? = null

    fun compare(entity: ContractCurrentEntrustEntity): Boolean {

        // With a null ts no age limit applies; a ts 3000 ms before now fails.
        ts?.let {
            //2秒限制
            if ((System.currentTimeMillis() - it) > 2 * 1000) return false
        }

        // Equal ids match at once, even when both are null. A non-null id that differs never falls
        // back to parameter matching.
        if (orderId == entity.orderId) {
            return true
        } else if (orderId == null) {
            // 没有orderId时按下单参数匹配
        } else if (orderId != entity.orderId) {
            return false
        }

        if (paramsEntity.symbol != entity.symbol) {
            return false
        }

        if (paramsEntity.side != entity.side) {
            return false
        }

        if (paramsEntity.openType != entity.openType) {
            return false
        }

        if (paramsEntity.type != entity.orderType) {
            return false
        }

        if (paramsEntity.vol != entity.vol) {
            return false
        }

        // Empty leverage counts as unspecified; otherwise it must equal the entry's leverage as
        // text, such as "20" against 20.
        if (!TextUtils.isEmpty(paramsEntity.leverage) && paramsEntity.leverage != entity.leverage.toString()) {
            return false
        }

        if (paramsEntity.isReduceOnly != entity.isReduceOnly) {
            return false
        }

        return true

    }
}
