/*
 * Data class for an activity notice whose fields are all nullable and default to null, so any
 * subset of them may be supplied.
 */
package com.evnoto.client.mvp.model.contract

data class GreenhornActivityNotices(
    val id: Int? = null, // 活动通知ID
    val uid: Int? = null, // 用户ID
    val bizType: String? = null, // 业务类型
    val bizNo: Int? = null,
    val waitAmount: Int? = null, // 待领取数量
    val content: GreenhornActivityNoticesContent? = null, // 通知内容
)
