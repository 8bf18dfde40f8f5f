/*
 * Bundles currency details, pre-withdrawal popup data and a review-time description with a status
 * code and message; every field starts null.
 */
package com.evnoto.client.mvp.model.entity.assets

import androidx.annotation.Keep

@Keep
data class WithdrawAssetInfoBo(
    var currencyInfoDetailEntity: CurrencyInfoDetailEntity? = null,
    //提币前弹窗信息
    var koreanNotifyEntity: KoreanNotifyEntity? = null,
    //需要审核的法币提币 审核时间描述
    var prohibitWithdrawDesc: String? = null,

    // 200：正常不禁提，-1：禁提中，-2：待审核，-3：审核中，-4：需要追加审核
    var code: Int? = null,
    var msg: String? = null
)
