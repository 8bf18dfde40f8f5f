/*
 * Carries one leverage mode as an integer in the field lm.
 */
package com.evnoto.client.mvp.model.entity.contract

data class LeverageModeEntity(
    /**
     * 杠杆模式
     */
    val lm:Int
)
