package com.evnoto.client.app.analyze.dto

/**
 * 功能描述：对合约仓位操作dto
 */
data class FuturesPositionOperationDto(
    //仓位id
    var positionId: String? = null,

    //操作类型：单仓操作、一键全平
    var operationType: String? = null,

    //操作区域：未实现盈亏、已实现盈亏
    var operationArea: String? = null,

    //币对
    var tradePair: String? = null
)
