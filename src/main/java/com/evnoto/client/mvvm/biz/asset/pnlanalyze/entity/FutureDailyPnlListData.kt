/*
 * Wraps a list of daily pnl points with an integer request type that can be changed later.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep

@Keep
class FutureDailyPnlListData(var requestType: Int, val dailyPnlList: List<DailyDTO>)
