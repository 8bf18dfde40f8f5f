package com.microsoft.clarity.kline

import com.github.jalvitra.klinechart.entity.KLineEntity
import com.microsoft.clarity.ma.KLineDataManager

/**
 * The K-line screens' view of the K-line data source ([KLineDataManager]): its callbacks under the names the
 * screens use. A screen implements [KLineDataListener]; the data source's own callbacks are
 * forwarded to it.
 */
object KLineDataSource {

    interface KLineDataListener : KLineDataManager.i {

        /** A fresh load (cache false) or a reload from cache (cache true) started. */
        fun onLoading(cache: Boolean)

        /** A page of candles arrived; cached tells a reload from cache from a fresh load. */
        fun onKLineResult(cached: Boolean, loading: Boolean, data: MutableList<KLineEntity>)

        /** The newest candles changed. */
        fun onKLineData(data: MutableList<KLineEntity>)

        /** The load ended without candles. */
        fun onKLineEmpty()

        override fun d() {
            onLoading(false)
        }

        override fun b(loadMore: Boolean) {
            onKLineEmpty()
        }

        override fun c(loadMore: Boolean, hasMore: Boolean, data: List<KLineEntity>?) {
            onKLineResult(loadMore, hasMore, data?.toMutableList() ?: mutableListOf())
        }

        override fun a(data: List<KLineEntity>?) {
            onKLineData(data?.toMutableList() ?: mutableListOf())
        }
    }
}
