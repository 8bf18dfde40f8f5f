package com.evnoto.client.app.analyze.dto

//保证金可用弹窗
data class FuturesActivityPopupDto(
    var pageName: String? = null,
    var activityId: String? = null,
    var activityName: String? = null,
    var buttonName: String? = null
)
