package com.microsoft.clarity.fj

import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.ConcurrentHashMap

/**
 * Base of the market data sources: the coroutine scopes they work in, the polling subscriptions
 * they keep, and their request and mode flags.
 */
abstract class i {

    private val workScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Ids whose tickers changed since the last emission. */
    private val changedIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @Volatile
    private var contractLoop: Disposable? = null

    @Volatile
    private var spotLoop: Disposable? = null

    @Volatile
    private var refreshTimer: Disposable? = null

    @Volatile
    private var requesting = false

    @Volatile
    private var contractMode = false

    @Volatile
    private var realtime = false

    /** Scope for loading work. */
    fun a(): CoroutineScope = workScope

    /** Scope for disk and cache work. */
    fun b(): CoroutineScope = ioScope

    /** The running contract ticker polling, or null. */
    fun c(): Disposable? = contractLoop

    fun k(disposable: Disposable?) {
        contractLoop = disposable
    }

    /** The running spot ticker polling, or null. */
    fun e(): Disposable? = spotLoop

    fun m(disposable: Disposable?) {
        spotLoop = disposable
    }

    /** The running periodic refresh, or null. */
    fun d(): Disposable? = refreshTimer

    fun l(disposable: Disposable?) {
        refreshTimer = disposable
    }

    /** Ids whose tickers changed and are not yet emitted. */
    fun f(): MutableSet<String> = changedIds

    /** True while a full data request runs; pushed updates are dropped meanwhile. */
    fun g(): Boolean = requesting

    /** True in contract mode. */
    fun h(): Boolean = contractMode

    fun n(isContract: Boolean) {
        contractMode = isContract
    }

    /** True while a full data request runs. */
    fun i(): Boolean = requesting

    fun o(isRequesting: Boolean) {
        requesting = isRequesting
    }

    /** True while real-time (socket) tickers are being received. */
    fun isRealtime(): Boolean = realtime

    fun j(enabled: Boolean) {
        realtime = enabled
    }

    /** Starts the source: loads what the source caches and requests fresh data. */
    fun initData() {
        b1()
        S()
    }

    /** Initial load of a source that requests everything at once. */
    open fun b1() {
    }

    /** Initial load of a source that refreshes on a timer. */
    open fun S() {
    }
}
