package com.evnoto.client.mvp.model.entity.transaction

import androidx.annotation.Keep

//现货撤单原因
@Keep
data class SpotOrderCancelReasonEntity(
    val cancelReason:String? = null,
    val cancelSource:String? = null,
    val cancelTime:String? = null,
    val orderId:String? = null,
    val type:Int = 0
)
