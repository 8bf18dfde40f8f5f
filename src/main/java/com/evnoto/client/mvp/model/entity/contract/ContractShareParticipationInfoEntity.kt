package com.evnoto.client.mvp.model.entity.contract

import androidx.annotation.Keep

/**
 * <pre>
 *     projectName : app
 *     desc  : 合约晒单参与信息
 * </pre>
 */
@Keep
data class ContractShareParticipationInfoEntity(
        val canParticipate: Boolean,

        val horizontalImageUrl: String,

        val verticalImageUrl: String
)
