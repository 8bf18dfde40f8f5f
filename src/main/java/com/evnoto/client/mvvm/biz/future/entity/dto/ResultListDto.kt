/*
 * Holds one mutable balance-change record: currency, amount, change type, direction, time, trading
 * pair and notes.
 */
package com.evnoto.client.mvvm.biz.future.entity.dto

/**
 * Amount stays a string, so callers parse it before arithmetic; dateTime is a Long, while
 * insertDate is an Int.
 */
data class ResultListDto constructor(
    /**
     *币种
     */
    var currency: String?,

    /**
     *金额
     */
    var amount: String?,

    /**
     *账变类型
     */
    var type: String?,

    /**
     *方向
     */
    var direction: String?,

    /**
     *日期时间
     */
    var dateTime: Long?,

    /**
     *交易对
     */
    var symbol: String?,

    /**
     *备注
     */
    var mark: String?,

    /**
     *描述
     */
    var remark: String?,

    /**
     *插入日期
     */
    var insertDate: Int?
)
