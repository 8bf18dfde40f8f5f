/*
 * Holds one spot trading pair parsed by Gson from short JSON keys, and derives hidden and delisted
 * flags from its numeric status code.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection; keeping the class stops shrinking from renaming market and
 * symbol, whose JSON keys are their own field names.
 */
@Keep
data class SpotSymbolBean(

    @SerializedName("id")
    val symbolId: String = "",//交易对id

    @SerializedName("cd")
    val coinId: String = "",//币种id

    @SerializedName("in")
    val icon: String = "",//币种图标

    @SerializedName("vn")
    val vCoinName: String = "",//交易币名称

    @SerializedName("srt")
    val sort: Int = 0, //交易对排序标志

    @SerializedName("sts")
    var status: Int = 1,//交易对状态：3 下架，4 隐藏

    @SerializedName("tp")
    var type: String = "",//交易对类型

    @SerializedName("ps")
    var priceScale: Int = 0,//价格精度

    @SerializedName("qs")
    var quantityScale: Int = 0,//数量精度

    @SerializedName("slf")
    val stLabelSwitch: Int = 0,//是否展示ST标签 0：false，1:true

    @SerializedName("cp")
    val conceptPlateList: List<String> = emptyList(),//概念版块

    var market: String = "",

    var symbol: String = "",
) {
    /**
     * Only status 4 counts as hidden; the default status 1 is neither hidden nor delisted.
     */
    val isHide: Boolean
        get() = status == 4

    /**
     * Only status 3 counts as delisted, so this and isHide never both hold.
     */
    val isUnderCarriage: Boolean
        get() = status == 3

}
