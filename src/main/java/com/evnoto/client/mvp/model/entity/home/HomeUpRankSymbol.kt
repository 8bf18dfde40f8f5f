package com.evnoto.client.mvp.model.entity.home

/**
 * 上涨榜标的
 */
data class HomeUpRankSymbol(val symbol: String)
