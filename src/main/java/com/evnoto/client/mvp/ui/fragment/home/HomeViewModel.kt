/*
 * Holds the home screen's state: the asset overview, asset trend, total PnL and recommended spots
 * from HomeRepository, plus a feature-entry list that is re-synced when it is ten minutes old.
 * Network work runs through scope on the IO dispatcher, and results reach the UI through
 * repository LiveData that this class exposes or derives from. Registered presenters hand their
 * symbols to a RefreshRequestTracker, whose finish callback ends loading. Polling on a main-thread
 * Handler and changes of repository.userId both post refreshEventLiveData.
 */
package com.evnoto.client.mvp.ui.fragment.home

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jess.arms.base.BaseApplication
import com.evnoto.client.app.AppConfig
import com.evnoto.client.app.database.entity.HomeFeature
import com.evnoto.client.mvp.model.entity.home.HomeSymbolsListItemVo
import com.evnoto.client.mvvm.repo.HomeRepository
import com.microsoft.clarity.j3.b
import com.microsoft.clarity.ma.SpotMarketDataCenter
import com.microsoft.clarity.ma.j
import com.microsoft.clarity.ma.RefreshRequestTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {
    private val repository by lazy { HomeRepository.getInstance() }
    private val refreshHelper by lazy {
        // Finish callback: ends loading and clears the registered presenters so the next refresh
        // round starts empty.
        RefreshRequestTracker(object : RefreshRequestTracker.a {
            override fun onFinish() {
                loadingLiveData.postValue(false)
                resetPresenters()
            }
        })
    }
    private val presenters = ArrayList<RefreshPresenter>()
    /** The page's presenter, registered for the refresh round as refreshData registers a list's. */
    var presenter: RefreshPresenter? = null
        set(value) {
            field = value
            value?.let { refreshData(it) }
        }
    val loadingLiveData = MutableLiveData<Boolean>()
    var currency = ""

    companion object {
        /**
         * 600,000 ms. This is the expiry for the feature-entry sync and the length of the polling
         * window.
         */
        private const val CONFIG_EXPIRE_TIME = 10 * 60 * 1000 // 10m
    }

    interface RefreshPresenter {
        fun attach(helper: RefreshRequestTracker)
        val symbols: List<String>
    }

    private fun resetPresenters() {
        presenters.clear()
        refreshHelper.c()
    }

    /**
     * Returns the device clock plus b.d().a(). On the first call, while that value is 0,
     * syncServerTime runs first and its result becomes isFirstLoad. The sync is therefore retried
     * on later calls only while it keeps returning true.
     */
    private suspend fun currentTime(): Long {
        if (isFirstLoad && b.d().a() == 0L) {
            isFirstLoad = repository.syncServerTime()
        }
        val serverTime = b.d().a()
        return System.currentTimeMillis() + serverTime
    }

    fun getSymbolsLiveData(): MutableLiveData<List<HomeSymbolsListItemVo>?> {
        return repository.hotSymbols
    }

    /**
     * Runs on the main dispatcher, so presenters is touched from one thread only. Attachment waits
     * until exactly two presenters have registered. A third registration in the same round
     * attaches nothing.
     */
    fun refreshData(presenter: RefreshPresenter) {
        viewModelScope.launch(Dispatchers.Main) {
            refreshHelper.b(presenter.symbols)
            presenters.add(presenter)
            if (presenters.size == 2) {
                for (presenter1 in presenters) {
                    presenter1.attach(refreshHelper)
                }
            }
        }
    }

    // 在 IO 线程执行，异常仅打印堆栈
    private fun scope(block: suspend () -> Unit): Job {
        // The returned Job lets syncHomeFeatureEntrance tell whether an earlier run is still
        // active.
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var isFirstLoad = true
    /**
     * Starts from the string stored under "sf_asset_switch_currency", or "USDT" when none is
     * stored.
     */
    val currencyLiveData = MediatorLiveData<String>().apply {
        value = j.c().getString("sf_asset_switch_currency", "USDT")
    }

    val globalInfoLiveData = repository.overviewInfo

    val assetTrendLiveData = repository.assetTrend

    val totalPnlLiveData = repository.totalPnl

    // 上一次同步时间
    private var lastSyncTime: Long = 0L
    private var syncJob: Job? = null
    // 首页配置轮询（10 分钟）
    val refreshEventLiveData = MutableLiveData(false)
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Re-posts itself every 600,000 ms, so once scheduled it repeats until stopPolling removes it.
     */
    private val pollRunnable = object : Runnable {
        override fun run() {
            refreshEventLiveData.postValue(true)
            mainHandler.postDelayed(this, 600_000L)
        }
    }

    /**
     * A lastSyncTime of 0 makes this true, because the elapsed time then far exceeds ten minutes.
     */
    private suspend fun shouldBeSyncHomeFeature(): Boolean {
        val currentTime = currentTime()
        val expired = currentTime - lastSyncTime > CONFIG_EXPIRE_TIME
        return expired
    }

    private val currencyObserver = Observer<String?> { value ->
        onCurrencyChanged(value)
    }

    /**
     * When repository.initialized is set, the call only clears the flag, so one call is skipped.
     * Otherwise the four requests run concurrently, and coroutineScope waits for all of them. A
     * failure in one cancels the rest and is printed by scope. Each result is posted as soon as it
     * arrives.
     */
    fun syncAll() {
        if (repository.initialized) {
            repository.initialized = false
            return
        }
        scope {
            coroutineScope {
                val jobs = listOf(
                    async {
                        val data = repository.fetchOverview()
                        repository.overviewInfo.postValue(data)
                        data
                    },
                    async {
                        val data = repository.fetchAssetTrend()
                        repository.assetTrend.postValue(data)
                        data
                    },
                    async {
                        val data = repository.syncTotalPnlData()
                        repository.totalPnl.postValue(data)
                        data
                    },
                    async {
                        val data = repository.fetchRecommendSpots()
                        SpotMarketDataCenter.N().q(data)
                        repository.recommendSymbols.postValue(data)
                        data
                    },
                )
            }
        }
    }

    /**
     * 同步首页功能入口
     * @param force 是否强制刷新(跳过过期检查)
     */
    fun syncHomeFeatureEntrance(force: Boolean) {
        // Returns while an earlier sync is still active, so calls never overlap.
        syncJob?.let {
            if (it.isActive) {
                return
            }
        }
        syncJob = scope {
            if (!force && !shouldBeSyncHomeFeature()) {
                return@scope
            }

            // A null response ends the run without stamping lastSyncTime, so the next call
            // retries. Null entries are dropped.
            val data = repository.syncHomeFeatureEntrance()?.filterNotNull()?.toMutableList() ?: return@scope

            lastSyncTime = currentTime()
            // 保存邀请返佣开关状态
            saveInviteRebateSwitch(data)
            // 更新数据库
            updateHomeFeatureLocal(data)
        }
    }

    /**
     * The observeForever registration from init is not tied to a lifecycle, so it is removed here,
     * along with any pending poll.
     */
    override fun onCleared() {
        super.onCleared()
        repository.userId.removeObserver(currencyObserver)
        stopPolling()

    }

    /**
     * Picks the first entry whose convertCurrency matches the currency, else the first "USDT"
     * entry, else 0. For example, [BTC, USDT] with EUR gives 1. An empty list or an empty currency
     * gives 0.
     */
    val shownAssetIndex = globalInfoLiveData.switchMap { list ->
        currencyLiveData.map { currency ->
            var index = -1
            if (list.isNullOrEmpty() || currency.isNullOrEmpty()) {
                return@map if (index != -1) index else 0
            }
            for ((i, overviewInfo) in list.withIndex()) {
                if (overviewInfo.convertCurrency == currency) {
                    index = i
                    break
                }
            }
            if (index != -1) return@map index
            for ((i, overviewInfo) in list.withIndex()) {
                if (overviewInfo.convertCurrency == "USDT") {
                    index = i
                    break
                }
            }
            return@map if (index != -1) index else 0
        }
    }

    /**
     * 保存邀请返佣开关状态
     * 检查功能列表中是否包含邀请返佣模块,如果包含则保存true,否则保存false
     */
    private fun saveInviteRebateSwitch(features: List<HomeFeature>) {
        val hasInviteRebate = features.any {
            it.type == AppConfig.HomePageFunctionModuleType.INVITE_REBATE.value
        }
        com.jess.arms.utils.DataHelper.y(
            BaseApplication.d(),
            "INVITE_REBATE_SWITCH",
            hasInviteRebate
        )
    }

    /**
     * Yields null for a null or empty list, otherwise the entry at the index computed from the
     * overview list.
     */
    val shownAssetInfo = globalInfoLiveData.switchMap { list ->
        shownAssetIndex.map { index ->
            if (list.isNullOrEmpty()) {
                return@map null
            }
            list[index]
        }
    }


    /**
     * Any change of repository.userId posts a refresh event.
     */
    private fun onCurrencyChanged(newCurrency: String?) {
        refreshEventLiveData.postValue(true)
        repository.initialized
    }

    /**
     * Sits after currencyObserver's declaration because initializers and init blocks run in
     * declaration order.
     */
    init {
        repository.userId.observeForever(currencyObserver)
    }

    /**
     * 启动首页配置轮询
     */
    fun startHomeConfigPolling() {
        // Cancels the pending poll, then waits out the rest of the window. For example, a sync 4
        // minutes ago gives 600,000 − 240,000 = 360,000 ms. Once expired, one event posts now and
        // nothing is scheduled.
        scope {
            stopPolling()
            val delay = CONFIG_EXPIRE_TIME - (currentTime() - lastSyncTime)
            // 过期了立即刷新一次
            if (delay <= 0) {
                refreshEventLiveData.postValue(true)
                return@scope
            }
            mainHandler.postDelayed(pollRunnable, delay)
        }
    }

    fun stopPolling() {
        mainHandler.removeCallbacks(pollRunnable)
    }

    /**
     * Restarts polling from the new lastSyncTime and saves the features in a separate IO job.
     */
    private fun updateHomeFeatureLocal(features: MutableList<HomeFeature>) {
        scope {
            startHomeConfigPolling()
            coroutineScope {
                val jobs = listOf(
                    async { repository.saveFeatures(features) }
                )
            }
        }
    }

    /**
     * Zero makes the next expiry check pass and makes the next startHomeConfigPolling post an
     * event at once.
     */
    fun resetSyncTime(){
        lastSyncTime = 0L
    }
}
