package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Rest api返回的 现货/合约 页盘面数据
 */
@Keep
data class ContractDTO(
    @SerializedName("id")
    val id: String = "",

    //时区rate
    @SerializedName("r8")
    val utc8Rate: BigDecimal?,

    //时区
    @SerializedName("tzr")
    val timezoneRate: BigDecimal?,

    //收盘价
    @SerializedName("c")
    val closePrice: BigDecimal?,

    //24小时最高
    @SerializedName("h")
    val highPrice: BigDecimal?,

    //24小时最低
    @SerializedName("l")
    val lowPrice: BigDecimal?,

    //成交量
    @SerializedName("q")
    val quantity: BigDecimal?,

    //openTime
    @SerializedName("ot")
    val openTime: Long = 0,

    @SerializedName("nm")
    val symbolName: String = "",

    //概念板块id列表
    @SerializedName("cp")
    val conceptPlateList: List<String> = listOf(),
)
