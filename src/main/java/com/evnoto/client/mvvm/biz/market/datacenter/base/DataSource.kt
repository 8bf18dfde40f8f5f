/*
 * Gives each subclass two lazily created coroutine scopes: one on the main dispatcher and one on
 * its own single-thread executor.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

abstract class DataSource {

    @JvmField
    val mainScope: Lazy<CoroutineScope> = lazy {
        CoroutineScope(Dispatchers.Main)
    }

    @JvmField
    val newThreadScope: Lazy<CoroutineScope> = lazy {
        /**
         * 确保是单例的新线程
         */
        val executor = Executors.newSingleThreadExecutor()
        // The executor is created once per instance on first access, so work in this scope runs
        // one task at a time on one thread.
        val coroutineDispatcher = executor.asCoroutineDispatcher()
        CoroutineScope(coroutineDispatcher)
    }

    fun getMainScope(): CoroutineScope {
        return mainScope.value
    }

    fun getNewThreadScope(): CoroutineScope {
        return newThreadScope.value
    }

}
