package com.evnoto.client.app.analyze.dto

/**
 * 功能描述：选择合约倍数dto
 */
data class FuturesFillMultipleDto(
    //传操逐仓、全仓参数
    var marginType: String? = null,

    //传选择的倍数
    var multiple: Int? = 0,

    //是否使用按钮操作
    var isUseButton: Boolean? = false,

    //是否使用滑块操作
    var isUseSlider: Boolean? = false,

    /**合约杠杆类型*/
    var leverageType: String? = null,

    /** 持仓模式*/
    var positionMode: String? = null,

    var modeName: String? = null,
)
