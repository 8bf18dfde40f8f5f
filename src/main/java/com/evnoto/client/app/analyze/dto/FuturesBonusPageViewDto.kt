package com.evnoto.client.app.analyze.dto

//活动落地页
data class FuturesBonusPageViewDto(
    var activityName: String? = null,
    var activityId: String? = null,
    var utmSource: String? = null,
    var utmMedium: String? = null,
    var utmCampaign: String? = null
)
