/*
 * Feeds the home screen's data: it calls Rx-based network services, suspends on each through a
 * continuation callback, and publishes the results through LiveData fields. initData launches six
 * concurrent fetches on an IO scope, and each posts its own result, so a slow request does not
 * hold back the others. Home feature entries and per-user mask-count records come from two DAOs,
 * and userId decides which mask records are read or observed. A server clock offset from the ping
 * is reused when mask timestamps are written. The companion keeps one shared repository.
 */
package com.evnoto.client.mvvm.repo

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jess.arms.base.BaseApplication
import com.evnoto.R
import com.evnoto.client.app.AppConfig
import com.evnoto.client.app.database.RoomDBHelper
import com.evnoto.client.app.database.entity.HomeFeature
import com.evnoto.client.app.database.entity.HomeFeatureMaskCount
import com.evnoto.client.app.utils.AppConfigUtil
import com.evnoto.client.app.utils.RequestMap
import com.evnoto.client.app.utils.UserConfigController
import com.evnoto.client.mvp.model.api.service.AssetService
import com.evnoto.client.mvp.model.api.service.CommonService
import com.evnoto.client.mvp.model.api.service.ContractService
import com.evnoto.client.mvp.model.api.service.MarketService
import com.evnoto.client.mvp.model.entity.BaseJson
import com.evnoto.client.mvp.model.entity.assets.OverviewInfoEntity
import com.evnoto.client.mvp.model.entity.home.AssetTrendDto
import com.evnoto.client.mvp.model.entity.home.HomeSymbolsListItemVo
import com.evnoto.client.mvp.model.entity.home.TotalPnlDto
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.FuturePnlAnalyzeDTO
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPnlAnalysisOverviewEntityV2
import com.microsoft.clarity.contract.ContractCache
import com.microsoft.clarity.dao.HomeFeatureDao
import com.microsoft.clarity.dao.HomeFeatureMaskCountDao
import io.reactivex.functions.BiFunction
import com.microsoft.clarity.i18n.common_recharge
import com.microsoft.clarity.i18n.contract
import com.microsoft.clarity.i18n.home_new_user_activity
import com.microsoft.clarity.i18n.home_rebate
import io.reactivex.android.schedulers.AndroidSchedulers
import com.microsoft.clarity.f9.ApiResultObserver
import com.microsoft.clarity.keys.UrlHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers as RxSchedulers
import com.microsoft.clarity.utils.MarketManager
import com.microsoft.clarity.util.RxTransformers
import com.microsoft.clarity.util.UrlUtils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeRepository(
    private val homeFeatureDao: HomeFeatureDao,
    private val homeFeatureMaskCountDao: HomeFeatureMaskCountDao
) {
    /**
     * Only initData sets it, and nothing here resets it, so it records whether initData has ever
     * run on this instance.
     */
    var initialized = false

    /**
     * Every launch here runs on Dispatchers.IO, which is why results are published with postValue
     * rather than setValue.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Starts from the current uid. setUserId never stores null or an empty id, and it writes only
     * when the id changes.
     */
    val userId = MutableLiveData<String?>(UserConfigController.getCurrentUid())
    val overviewInfo = MutableLiveData<List<OverviewInfoEntity>?>()
    val assetTrend = MutableLiveData<List<AssetTrendDto>?>()
    val totalPnl = MutableLiveData<TotalPnlDto?>()
    val recommendSymbols = MutableLiveData<List<HomeSymbolsListItemVo>?>()
    val hotSymbols = MutableLiveData<List<HomeSymbolsListItemVo>?>()
    /**
     * Switches to the DAO's mask-count stream for the new id each time userId changes. The
     * non-null assertion requires userId to hold a value whenever this is observed.
     */
    val featureMaskCounts: LiveData<List<HomeFeatureMaskCount>> =
        userId.switchMap { userId1 ->
            homeFeatureMaskCountDao.observeMaskCounts(
                userId1!!
            )
        }

    // 初始化数据
    fun initData() {
        initialized = true
        // launch returns at once; callers learn of new data only through the LiveData fields.
        scope.launch {
            // coroutineScope keeps the launched coroutine alive until all six async children have
            // finished.
            coroutineScope {
                listOf(
                    async {
                        // Runs alongside the data fetches, so requests issued in this pass do not
                        // wait for the clock offset to be set.
                        syncServerTime()
                    },
                    async {
                        val result = fetchOverview()
                        overviewInfo.postValue(result)
                    },
                    async {
                        val result = fetchAssetTrend()
                        assetTrend.postValue(result)
                    },
                    async {
                        val result = syncTotalPnlData()
                        // A null total is not posted, so totalPnl keeps its previous value.
                        result?.let {
                            totalPnl.postValue(result)
                        }
                        result
                    },
                    async {
                        val result = fetchRecommendSpots()
                        MarketManager.getInstance().updateRecommendSymbols(result)
                        recommendSymbols.postValue(result)
                        result
                    },
                    async {
                        val result = fetchHotFutures()
                        ContractCache.updateHotSymbols(result)
                        hotSymbols.postValue(result)
                        result
                    }
                )
            }
        }


    }

    /**
     * Resolves true at once when the app reports a started session. Otherwise it pings the server
     * and passes the local send time to PingCallback, which derives the clock offset from half the
     * round trip. The ping result is observed on the main thread.
     */
    suspend fun syncServerTime(): Boolean {
        return suspendCoroutine { continuation ->
            val app = BaseApplication.getInstance() as MyApplication
            if (app.isSessionStarted) {
                continuation.resume(true)
            } else {
                // Captured before the request is built, so the measured round trip covers the
                // whole request.
                val localTime = System.currentTimeMillis()
                getCommonService()
                    .pingServer()
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ApiResultObserver(PingCallback(localTime, continuation)))
            }
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. An empty id becomes "unknown", and
     * an unchanged id is skipped so featureMaskCounts does not re-query.
     */
    fun setUserId(_userId: String) {
        val uid = if (TextUtils.isEmpty(_userId)) "unknown" else _userId
        if (uid != this.userId.value) {
            this.userId.value = uid
        }
    }


    /**
     * The callback runs on an Rx IO thread because there is no observeOn. resume dispatches the
     * coroutine back to its own dispatcher.
     */
    suspend fun fetchOverview(): List<OverviewInfoEntity> {
        return suspendCoroutine { continuation ->
            getAssetService()
                .getAssetOverview()
                .subscribeOn(RxSchedulers.io())
                .subscribe(ApiResultObserver(AssetOverviewCallback(continuation)))
        }
    }

    /**
     * Passes the fixed "BEFORE_24H" argument. AssetTrendCallback turns a null payload into an
     * empty list.
     */
    suspend fun fetchAssetTrend(): List<AssetTrendDto> {
        return suspendCoroutine { continuation ->
            getAssetService()
                .getAssetSnapshotByHours("BEFORE_24H")
                .subscribeOn(RxSchedulers.io())
                .subscribe(ApiResultObserver(AssetTrendCallback(continuation)))
        }
    }

    /**
     * Builds a body shaped like {"refreshInfo":[{"refreshName":name,"refreshTimestamp":ts}, ...]}
     * from the config-filtered mask counts; with no records the array is empty. It then suspends
     * until HomeFeatureCallback delivers the top-level items or null.
     */
    suspend fun syncHomeFeatureEntrance(): List<HomeFeature?>? {
        val jsonArray = JsonArray()
        for (maskCount in getConfigHomeMaskCounts()) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("refreshName", maskCount.name)
            jsonObject.addProperty("refreshTimestamp", maskCount.timestamp)
            jsonArray.add(jsonObject)
        }
        val jsonObject = JsonObject()
        jsonObject.add("refreshInfo", jsonArray)
        // The body is fully built first because getConfigHomeMaskCounts is a suspend call and
        // cannot run inside suspendCoroutine's non-suspending block.
        return suspendCoroutine { continuation ->
            getCommonService()
                .getHomeFeatureEntrance(jsonObject)
                .compose(RxTransformers.applySchedulers())
                .subscribe(ApiResultObserver(HomeFeatureCallback(continuation)))
        }
    }

    /**
     * The limit comes from remote config, but HotFutureCallback still stops at ten matching
     * entries. The callback is observed on the main thread.
     */
    suspend fun fetchHotFutures(): List<HomeSymbolsListItemVo> {
        return suspendCoroutine { continuation ->
            val requestMap = RequestMap()
            requestMap.put("limit", AppConfigUtil.getCommonConfig().homeRankingFuturesLimit)
            getContractService()
                .queryHotFutureList(requestMap)
                .subscribeOn(RxSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ApiResultObserver(HotFutureCallback(continuation)))
        }
    }

    /**
     * Both subscribe and observe on IO, unlike fetchHotFutures. RecommendSpotCallback keeps at
     * most the first ten entries.
     */
    suspend fun fetchRecommendSpots(): List<HomeSymbolsListItemVo> {
        return suspendCoroutine { continuation ->
            val map: MutableMap<String?, Any?> = HashMap<String?, Any?>()
            map.put("exclude_etf", false)
            map.put("show_ticker", true)
            map.put("version", 0)
            getMarketService().getHomeRecommendSpotList("recommend", map)
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.io())
                .subscribe(ApiResultObserver(RecommendSpotCallback(continuation)))
        }
    }


    /**
     * zip waits for both the spot and the futures analysis and merges them into one BaseJson. The
     * code stays -1 and the data stays null unless both succeed and total assets are positive.
     */
    suspend fun syncTotalPnlData(): TotalPnlDto? {
        return suspendCoroutine { continuation ->
            val spotStatsV2: Observable<BaseJson<SpotPnlAnalysisOverviewEntityV2?>> =
                getAssetService().querySpotPnlOverviewV2()
            val contactStats: Observable<BaseJson<FuturePnlAnalyzeDTO?>> =
                getAssetService().futureAssetAnalysis
            val obs =
                Observable.zip<BaseJson<SpotPnlAnalysisOverviewEntityV2?>, BaseJson<FuturePnlAnalyzeDTO?>, BaseJson<TotalPnlDto?>>(
                    spotStatsV2, contactStats,
                    object :
                        BiFunction<BaseJson<SpotPnlAnalysisOverviewEntityV2?>, BaseJson<FuturePnlAnalyzeDTO?>, BaseJson<TotalPnlDto?>> {
                        override fun apply(
                            spotPnlAnalysis: BaseJson<SpotPnlAnalysisOverviewEntityV2?>,
                            contractPnlAnalysis: BaseJson<FuturePnlAnalyzeDTO?>
                        ): BaseJson<TotalPnlDto?> {
                            val homeDto = BaseJson<TotalPnlDto?>()
                            homeDto.code = -1
                            homeDto.data = null
                            // Example: spot todayProfit 5 and spotTotal 1000, plus futures today
                            // pnl -2 and equity 500, give diffPnl 3 and totalAsset 1500. The ratio
                            // is 3 / 1500 = 0.0020.
                            var diffPnl: BigDecimal = BigDecimal.ZERO
                            var totalAsset: BigDecimal = BigDecimal.ZERO
                            if (spotPnlAnalysis.isSuccessMain && contractPnlAnalysis.isSuccessMain) {
                                val spotUserProfitVO =
                                    spotPnlAnalysis.data?.userProfitVO
                                if (spotUserProfitVO != null) {
                                    spotUserProfitVO.todayProfit?.let { diffPnl = diffPnl.add(it) }
                                    spotUserProfitVO.spotTotal?.let { totalAsset = totalAsset.add(it) }
                                }
                                val futureAssetVo =
                                    contractPnlAnalysis.data
                                if (futureAssetVo != null) {
                                    futureAssetVo.today?.pnl?.let { diffPnl = diffPnl.add(it) }
                                    futureAssetVo.equity?.let { totalAsset = totalAsset.add(it) }
                                }

                                // The positive check keeps divide away from a zero divisor. Zero
                                // or negative totals leave code -1.
                                if (totalAsset.compareTo(BigDecimal.ZERO) > 0) {
                                    homeDto.code = BaseJson.CODE_MAIN_OK
                                    // Four decimals with RoundingMode.DOWN truncate toward zero,
                                    // so -0.00127 becomes -0.0012.
                                    homeDto.data =
                                        TotalPnlDto(
                                            diffPnl,
                                            diffPnl.divide(totalAsset, 4, RoundingMode.DOWN)
                                        )
                                }
                            }
                            return homeDto
                        }
                    }) // 1. 获得组合后的结果集

            // There is no observeOn, so TotalPnlCallback runs on the IO scheduler.
            obs.subscribeOn(RxSchedulers.io()).subscribe(
                ApiResultObserver(
                    TotalPnlCallback(continuation)
                )
            )
        }
    }

    suspend fun saveFeatures(features: List<HomeFeature>) {
        // the server's list replaces the stored one: an entrance the account took off goes
        homeFeatureDao.replaceAll(features)
    }

    suspend fun saveMaskCount(id: String, name: String) {
        // Falls back to the current uid when userId is unset. The assertion throws if both are
        // null.
        val currentUserId = (userId.value ?: UserConfigController.getCurrentUid())!!
        // Adds the server clock offset that PingCallback stored in sessionTime, so the timestamp
        // tracks server time. syncHomeFeatureEntrance later sends it as refreshTimestamp.
        val timestamp = System.currentTimeMillis() + (BaseApplication.getInstance() as MyApplication).sessionTime
        homeFeatureMaskCountDao.insert(
            HomeFeatureMaskCount(
                id,
                currentUserId,
                name,
                timestamp
            )
        )
    }


    /**
     * Deletes by the items' ids under the repository's current userId value, not under each item's
     * own stored user.
     */
    suspend fun deleteMaskCounts(items: List<HomeFeatureMaskCount>) {
        if (items.isEmpty()) {
            return;
        }
        val userId = this.userId.value ?: ""
        val ids = items.map { it.id }
        homeFeatureMaskCountDao.deleteByIds(userId, ids)
    }

    /**
     * Each service getter asks the app component on every call; nothing is cached in this class.
     */
    private fun getCommonService(): CommonService {
        return MyApplication.getAppComponent2().obtainRetrofitService(
            CommonService::class.java
        )
    }

    private fun getAssetService(): AssetService {
        return MyApplication.getAppComponent2().obtainRetrofitService(AssetService::class.java)
    }

    private fun getContractService(): ContractService {
        return MyApplication.getAppComponent2().obtainRetrofitService(
            ContractService::class.java
        )
    }

    private fun getMarketService(): MarketService {
        return MyApplication.getAppComponent2().obtainRetrofitService(
            MarketService::class.java
        )
    }


    /**
     * Local fallback for when the DAO emits an empty list. Trace: recharge, contract and invite
     * are appended, then the new-user activity is inserted at size - 1 = 2. The final order is
     * recharge, contract, new-user activity, invite.
     */
    private fun buildHomeFeatures(): List<HomeFeature> {
        val result: MutableList<HomeFeature> = ArrayList<HomeFeature>()
        // 充值
        run {
            val recharge = HomeFeature(
                "2131362995",
                common_recharge,
                AppConfig.HomePageFunctionModuleType.RECHARGE.value
            )
            recharge.iconResId = R.drawable.ic_home_item_recharge

            result.add(recharge)
        }

        // 合约
        run {
            val contractTrading = HomeFeature(
                "2131362992",
                contract,
                AppConfig.HomePageFunctionModuleType.CONTRACT_TRADE.value
            )
            contractTrading.iconResId = R.drawable.ic_home_item_future

            result.add(contractTrading)
        }

        // 邀请返佣
        run {
            val inviteCommission = HomeFeature(
                "2131362993",
                home_rebate,
                AppConfig.HomePageFunctionModuleType.INVITE_REBATE.value
            )
            // Falls back to the relative dashboard path when config has no URL or normalize
            // returns null. The same value goes to both url and url2.
            var invitationUrl: String? = null
            invitationUrl = AppConfigUtil.getCommonConfig().invitationRebate?.getInvitationUserUrl()
            if (invitationUrl.isNullOrBlank()) {
                invitationUrl = "/affiliate/dashboard"
            } else {
                invitationUrl = invitationUrl?.let { UrlUtils.normalize(it) }
                if (invitationUrl == null) {
                    invitationUrl = "/affiliate/dashboard"
                }
            }
            inviteCommission.url = invitationUrl
            inviteCommission.url2 = invitationUrl
            inviteCommission.iconResId = R.drawable.ic_home_item_invite_rebate

            result.add(inviteCommission)
        }
        // 内链跳转新手活动
        run {
            val newUserActivity = HomeFeature(
                "2131362994",
                home_new_user_activity,
                AppConfig.HomePageFunctionModuleType.H5.value
            )
            newUserActivity.url = UrlHelper.newUserActivityUrl()
            newUserActivity.iconResId = R.drawable.ic_home_item_novice_activities
            // 新手活动排在邀请返佣之前
            result.add(result.size - 1, newUserActivity)
        }
        return result
    }

    /**
     * One field for the whole repository, so each new emission cancels whichever merge is still
     * running, including one started for another LiveData returned by getHomeFeaturesLiveData.
     */
    private var job: Job? = null

    /**
     * Each call returns a new MediatorLiveData that mirrors the DAO's top eight features, with
     * counts zeroed for ids that have a mask record. When the DAO emits an empty list, it carries
     * the built-in list instead.
     */
    fun getHomeFeaturesLiveData(): MediatorLiveData<List<HomeFeature>> {
        val liveData = MediatorLiveData<List<HomeFeature>>()
        val features = homeFeatureDao.observeTopFeatures(8)
        liveData.addSource(features) { list: List<HomeFeature> ->
            job?.cancel(null)
            job = scope.launch {
                // Read again for each feature emission, so a new mask record zeroes a badge only
                // after the feature table emits again.
                val maskCounts = homeFeatureMaskCountDao.queryMaskCounts(userId.value)
                if (list.isEmpty()) {
                    liveData.postValue(buildHomeFeatures())
                } else {
                    for (item in list) {
                        if (maskCounts.any { item.id == it.id }) {
                            // Changes the emitted entity objects in place before they are posted.
                            item.count = 0
                        }
                    }
                    liveData.postValue(list)
                }
            }
        }
        return liveData
    }

    /**
     * Keeps only stored mask counts whose name appears in the config's
     * reportHomeFeatureCornerList. The assertion runs once per record, so the config list must be
     * non-null whenever any record exists. Example: records A and B with config [B] give [B].
     */
    private suspend fun getConfigHomeMaskCounts(): List<HomeFeatureMaskCount> {
        return withContext(Dispatchers.IO) {
            val reportHomeFeatureNames: List<String>? =
                AppConfigUtil.getCommonConfig().reportHomeFeatureCornerList
            val maskCounts = loadMaskCounts()
            val result: MutableList<HomeFeatureMaskCount> = java.util.ArrayList<HomeFeatureMaskCount>()
            for (item in maskCounts) {
                if (reportHomeFeatureNames!!.firstOrNull { item.name == it } != null) {
                    result.add(item)
                }
            }
            return@withContext result
        }
    }

    /**
     * Public entry to the config-filtered list.
     */
    suspend fun getMaskCounts(): List<HomeFeatureMaskCount> = getConfigHomeMaskCounts()

    /**
     * Returns the unfiltered records for the current userId value, and unlike
     * getConfigHomeMaskCounts it does not wrap the query in withContext.
     */
    suspend fun loadMaskCounts(): List<HomeFeatureMaskCount> {
        return homeFeatureMaskCountDao.queryMaskCounts(userId.value)
    }

    companion object {
        /**
         * Volatile, so a repository published by one thread is seen fully built by the
         * unsynchronized read in obtainInstance.
         */
        @Volatile
        private var instance: HomeRepository? = null


        /**
         * Same instance as obtainInstance.
         */
        @JvmStatic
        fun getInstance(): HomeRepository = obtainInstance()

        @JvmStatic
        fun obtainInstance(): HomeRepository {
            // The outer check is not synchronized; the inner block re-checks instance under the
            // lock, so only one repository is built.
            return instance ?: synchronized(this) {
                val homeFeatureDao = RoomDBHelper.getInstance(BaseApplication.getInstance()).getHomeFeatureDao()
                val homeFeatureMaskCountDao = RoomDBHelper.getInstance(BaseApplication.getInstance()).getHomeFeatureMaskCountDao()
                instance ?: HomeRepository(homeFeatureDao,homeFeatureMaskCountDao).also { instance = it }
            }
        }
    }
}
