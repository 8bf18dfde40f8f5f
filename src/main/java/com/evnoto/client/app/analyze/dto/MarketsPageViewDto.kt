package com.evnoto.client.app.analyze.dto

/**
 * Both fields are nullable with no defaults, so callers must pass null explicitly when a market or
 * tab is unknown.
 */
data class MarketsPageViewDto(
    /**
     * spot / cryptocurrency; futures / USDT/ futures / coin
     */
    val marketType: String?,

    /**
     * _hotSearch / _marketCap / _24hChange / _24hTurnover / _Gainers / _Losers;
     * 涨幅榜_Gainers/ 行业板块列表 _industry/ 创新区列表_innovationZone / 创意板块_ideaDiscovery /行业板块_industry
     */
    val tabName: String?,
)
