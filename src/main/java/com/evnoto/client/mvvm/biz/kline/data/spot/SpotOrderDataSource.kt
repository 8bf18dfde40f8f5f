/*
 * Implements b by forwarding each call to one SpotKLineOrdersManager: destroy, a, b, c and e each
 * call a single manager method, while d does nothing.
 */
package com.evnoto.client.mvvm.biz.kline.data.spot

import com.microsoft.clarity.ai.b
import com.github.jalvitra.klinechart.OrderDataHelper as g
import com.microsoft.clarity.sa.SpotKLineOrdersManager

class SpotOrderDataSource : b {

    /**
     * Lazy, so the manager is built on its first use, even if that first use is destroy.
     */
    private val spotOrderRepo: SpotKLineOrdersManager by lazy {
        SpotKLineOrdersManager()
    }

    override fun destroy() {
        spotOrderRepo.q()
    }

    override fun a() {

        spotOrderRepo.I()

    }

    override fun b() {

        spotOrderRepo.J()

    }

    override fun c(symbolId: String) {
        spotOrderRepo.C(symbolId)
    }

    override fun d() {

    }

    /**
     * 交易挂单数据
     */
    override fun e(): g {
        return spotOrderRepo.s()
    }

}
