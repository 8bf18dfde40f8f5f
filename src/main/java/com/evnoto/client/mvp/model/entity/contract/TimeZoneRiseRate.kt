/*
 * Pairs a time interval o with its rise value r, both as strings.
 */
package com.evnoto.client.mvp.model.entity.contract

data class TimeZoneRiseRate(
    /**
     * 时间区间
     */
    val o:String,
    /**
     * 涨幅值
     */
    val r:String
)
