/*
 * Holds the favorite symbol list in memory as a NewFavoriteUserLocalBean and writes it as JSON
 * through FavoritesLocalStore. Requests made through NewFavoriteRepo add, sort, delete and fetch
 * favorites, and their results are handed to observer objects that receive this data source. A
 * remote fetch overwrites the in-memory list through updateFavoriteList. The local mutators change
 * favoriteBean first and then call persistFavorite, so the stored JSON follows memory. On login,
 * loginSuccess resets the bean, reloads it and uploads an unsynced stored list before fetching; on
 * logout, loginOut merges the list saved under the previous user id and reloads it.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvvm.biz.market.datacenter.base.DataSource
import com.evnoto.client.mvvm.biz.market.datacenter.entity.NewFavoriteUserLocalBean
import com.evnoto.client.mvvm.biz.market.datacenter.repo.NewFavoriteRepo
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.ma.j
import com.microsoft.clarity.ma.ScreenStreamHelper
import io.reactivex.Observable as l
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class NewFavoriteDataSource : DataSource() {
    /**
     * Passed to the request observers; every request method accepts null here.
     */
    interface FavoriteCallback {
        fun onStart()
        fun onError(exception: ApiException)
        fun onSuccess()
    }

    val lock = Any()

    private val mFavoriteRepo: NewFavoriteRepo by lazy { NewFavoriteRepo() }
    private val mGson by lazy { Gson() }
    /**
     * Each assignment in this class gives a non-null bean, so the null checks only guard the
     * declared type.
     */
    private var favoriteBean: NewFavoriteUserLocalBean? = NewFavoriteUserLocalBean()

    fun initFavoriteData() {
        getNewThreadScope().launch {
            // withContext suspends until runFavoriteInit returns, so the login check below always
            // sees the bean it left behind.
            withContext(getNewThreadScope().coroutineContext) {
                runFavoriteInit(this@NewFavoriteDataSource)
            }
            if (UserUtils.isLoggedIn()) {
                // A stored list of two symbols gives false here; a missing or empty list gives
                // true, and the flag is handed to FavoriteRequestObserver.
                val needRefresh = favoriteBean == null || favoriteBean?.spotAndContractFavoriteList.isNullOrEmpty()
                getRemoteFavorite(null, needRefresh)
            }
        }
    }

    fun getRemoteFavorite(callback: com.microsoft.clarity.cj.MarketRequestStateCallback? = null, needRefresh: Boolean = true) {
        getFavoriteRepo().getFavoriteSymbols()
            .map {
                val spotAndContract = it.spotAndContract
                // The server order is reversed in place before storing, so [A, B, C] is saved as
                // [C, B, A].
                spotAndContract.reverse()
                updateFavoriteList(spotAndContract)
                // The stream carries only an empty string; the list itself reaches callers through
                // favoriteBean.
                return@map ""
            }
            .retryWhen(RetryWithDelay(3, 2))
            .compose(ScreenStreamHelper.u())
            .subscribe(FavoriteRequestObserver(needRefresh, callback, this))
    }

    @Synchronized
    fun loadLocalFavorite() {
        try {
            val favor = com.microsoft.clarity.hj.FavoritesLocalStore.d(com.microsoft.clarity.hj.FavoritesLocalStore.a())
            var bean: NewFavoriteUserLocalBean? = null
            if (favor != null) {
                bean = getGson().fromJson(favor, NewFavoriteUserLocalBean::class.java)
            }
            // Missing JSON, or JSON that parses to null, leaves a fresh empty bean rather than
            // null.
            favoriteBean = bean ?: NewFavoriteUserLocalBean()
            if (!UserUtils.isLoggedIn()) {
                // The old-data migration runs only while logged out.
                migrateOldFavoriteData()
            }
        } catch (e: Exception) {
            // A failure before the assignment above leaves favoriteBean unchanged.
            e.printStackTrace()
        }
    }

    /** 将旧版自选数据迁入当前存储，仅执行一次 */
    fun migrateOldFavoriteData() {
        try {
            if (!j.c().getBoolean("contract_old_favorite_data_tag", false)) {
                val oldFav = com.microsoft.clarity.hj.FavoritesLocalStore.e(com.microsoft.clarity.hj.FavoritesLocalStore.a())
                if (oldFav != null) {
                    val bean = getGson().fromJson(oldFav, NewFavoriteUserLocalBean::class.java)
                    if (bean != null) {
                        val oldFavList = bean.spotAndContractFavoriteList
                        // With current [A, B] and old [B, C], removeAll leaves [C] and addAll
                        // gives [A, B, C], keeping the current order first.
                        if (oldFavList != null) {
                            // 旧列表中不重复的项追加到当前自选
                            favoriteBean?.spotAndContractFavoriteList?.let { favoriteList ->
                                oldFavList.removeAll(favoriteList)
                                favoriteList.addAll(oldFavList)
                            }
                        }
                        persistFavorite()
                    }
                }
                // The flag is set on every path without an exception, including when no old data
                // exists, so later calls skip the migration; an exception leaves it unset and lets
                // a later call retry.
                j.c().c("contract_old_favorite_data_tag", true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveLocalBean(curBean: NewFavoriteUserLocalBean, symbolsCollectedId: String) {
        try {
            // Only the given bean is stamped and written; favoriteBean is not touched.
            curBean.snyCollectedSymbolsId = symbolsCollectedId
            val curBeanString: String = getGson().toJson(curBean)
            com.microsoft.clarity.hj.FavoritesLocalStore.h(curBeanString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sortFavoriteGroup(symbolList: List<String>, callback: FavoriteCallback?) {
        // The whole ordered list is sent in one request, and the observer receives the same list.
        getFavoriteRepo().saveFavorites(symbolList)
            .compose(ScreenStreamHelper.u())
            .subscribe(SortFavoriteGroupObserver(callback, this, symbolList))
    }

    fun resetFavorite() {
        // The list stays empty in memory until the remote result arrives, because clearing does
        // not persist.
        clearFavoriteBean()
        getRemoteFavorite()
    }

    /**
     * 将该用户的历史自选保存为本地自选
     *
     * @param userId 用户id
     */
    fun mergeUserFavorite(userId: String) {
        // Uses the same monitor as the @Synchronized methods, so it cannot interleave with loading
        // or list updates.
        synchronized(this) {
            try {
                val favor = com.microsoft.clarity.hj.FavoritesLocalStore.f()
                val historyFavor = com.microsoft.clarity.hj.FavoritesLocalStore.d(userId)

                // Nothing is written when no list is stored under userId.
                if (historyFavor != null) {
                    val historyFavorFavoriteBean = getGson().fromJson(
                        historyFavor,
                        NewFavoriteUserLocalBean::class.java
                    )
                    val curFavoriteBean: NewFavoriteUserLocalBean? = if (favor != null) {
                        getGson().fromJson(favor, NewFavoriteUserLocalBean::class.java)
                    } else {
                        null
                    }

                    // Other fields come from the current stored bean when there is one. A history
                    // list replaces the current list rather than merging with it.
                    val newBean = curFavoriteBean ?: NewFavoriteUserLocalBean()
                    newBean.snyCollectedSymbolsId = userId
                    if (historyFavorFavoriteBean != null) {
                        val historyFavorList = historyFavorFavoriteBean.spotAndContractFavoriteList
                        if (historyFavorList != null) {
                            newBean.spotAndContractFavoriteList = CopyOnWriteArrayList(historyFavorList)
                        }
                    }
                    val newFavorBean: String = getGson().toJson(newBean)
                    com.microsoft.clarity.hj.FavoritesLocalStore.h(newFavorBean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 登录后调用：本地自选未同步过或属于该用户时上传到网络，然后重新拉取远端自选
     *
     * @param digitalId id
     */
    @SuppressLint("CheckResult")
    @Synchronized
    fun syncLocalCacheToRemote(digitalId: String) {
        val favor = com.microsoft.clarity.hj.FavoritesLocalStore.f()
        // An already-emitting one-item stream, so the zip below still emits when nothing is
        // uploaded.
        var isSyncRemoteSuccess: l<Any> = l.just("")
        val isSyncRemoteSuccess1 = l.just("")
        val isSyncRemoteSuccess2 = l.just("")
        var isSynchronously = false
        if (com.microsoft.clarity.ik.EmptyChecks.c(favor)) {
            val localBean: NewFavoriteUserLocalBean? =
                getGson().fromJson(favor, NewFavoriteUserLocalBean::class.java)
            if (localBean != null) {
                val snyCollectedSymbolsId = localBean.snyCollectedSymbolsId
                var favoriteList = localBean.spotAndContractFavoriteList
                if (favoriteList == null) {
                    favoriteList = CopyOnWriteArrayList()
                }
                // Uploads only a non-empty list that was never synced (empty id) or was synced for
                // this same id. A list stamped with another account's id stays local.
                if ((snyCollectedSymbolsId.isNullOrEmpty() || snyCollectedSymbolsId == digitalId) && favoriteList.isNotEmpty()) {
                    isSynchronously = true
                    isSyncRemoteSuccess = addFavoriteObservable(favoriteList)
                }
                if (isSynchronously) {
                    // The stamp is written here, before the zip below subscribes and the upload
                    // actually runs.
                    saveLocalBean(localBean, digitalId)
                }
            }
        }
        val zipOb = l.zip(
            isSyncRemoteSuccess,
            isSyncRemoteSuccess1,
            isSyncRemoteSuccess2
        ) { _: Any, _: Any, _: Any ->
            ""
        }
        // The remote list is fetched whether the upload succeeds or fails.
        zipOb.subscribe(
            { getRemoteFavorite() },
            { getRemoteFavorite() })
    }

    @Synchronized
    fun updateFavoriteList(list: List<String>?) {
        // A null list keeps the current one but still rewrites the stored JSON.
        favoriteBean?.let { b ->
            if (list != null) {
                b.spotAndContractFavoriteList = CopyOnWriteArrayList(list)
            }
            persistFavorite()
        }
    }

    @Synchronized
    fun replaceFavoriteList(list: List<String>) {
        favoriteBean?.let { b ->
            b.spotAndContractFavoriteList = CopyOnWriteArrayList(list)
            persistFavorite()
        }
    }

    fun persistFavorite() {
        // Passes FavoritesLocalStore.a() and the bean's JSON to FavoritesLocalStore.g; a null bean
        // serializes an empty string instead.
        com.microsoft.clarity.hj.FavoritesLocalStore.g(
            com.microsoft.clarity.hj.FavoritesLocalStore.a(),
            getGson().toJson(favoriteBean ?: ""),
        )
    }

    @Synchronized
    fun moveFavoriteToTop(coin: String) {
        favoriteBean?.let { b ->
            com.microsoft.clarity.ik.EmptyChecks.a(b.spotAndContractFavoriteList, coin, 0)
            // The list is written back after EmptyChecks.a runs on it with index 0.
            persistFavorite()
        }
    }

    /**
     * User operates the list of favorites and triggers it.
     */
    fun addListFavorite(
        symbolList: List<String>,
        callback: FavoriteCallback? = null,
        observer: com.microsoft.clarity.nk.a<Any>? = null,
    ) {
        // A supplied observer replaces the default ListFavoriteObserver, and callback is then not
        // used.
        addFavoriteObservable(symbolList)
            .compose(ScreenStreamHelper.u())
            .subscribe(observer ?: ListFavoriteObserver(callback, this, symbolList))
    }

    /**
     * User operates individual favorites and triggers
     *
     */
    fun addSingleFavorite(symbol: String, callback: FavoriteCallback?) {
        // Sends the same saveFavoriteNames request as addFavoriteObservable, with a one-item list.
        getFavoriteRepo().saveFavoriteNames(listOf(symbol))
            .compose(ScreenStreamHelper.u())
            .subscribe(SingleFavoriteObserver(callback, this, symbol))
    }

    // 从本地自选中删除
    @Synchronized
    fun removeFavorites(symbolList: List<String>) {
        favoriteBean?.let { b ->
            b.spotAndContractFavoriteList
            val favoriteList = b.spotAndContractFavoriteList
            // removeAll drops every occurrence of each given symbol; no request is made.
            favoriteList?.removeAll(symbolList.toSet())
            persistFavorite()
        }
    }

    fun deleteListFavorite(coins: List<String>, callback: FavoriteCallback?) {
        // Deletion goes through queryFavoriteNames, and the observer receives the coins.
        getFavoriteRepo().queryFavoriteNames(coins)
            .compose(ScreenStreamHelper.u())
            .subscribe(DeleteListFavoriteObserver(callback, this, coins))
    }

    fun deleteSingleFavorite(symbol: String, callback: FavoriteCallback?) {
        getFavoriteRepo().queryFavoriteNames(listOf(symbol))
            .compose(ScreenStreamHelper.u())
            .subscribe(DeleteSingleFavoriteObserver(callback, this, symbol))
    }

    fun getGson(): Gson = mGson
    @Synchronized
    fun clearFavoriteBean() {
        // Storage is not written here, so it keeps the previous list until the next persist.
        this.favoriteBean = NewFavoriteUserLocalBean()
    }

    fun getFavoriteRepo() = mFavoriteRepo

    fun addFavoriteObservable(symbolList: List<String>): l<Any> {
        return getFavoriteRepo().saveFavoriteNames(symbolList)
    }

    /**
     * Returns the live list, not a copy. Changes made through it are stored only when another
     * method calls persistFavorite.
     */
    fun getFavoriteList(): MutableList<String>? = favoriteBean?.spotAndContractFavoriteList

    fun loginOut(historyUserId: String) {
        getNewThreadScope().launch {
            // The three calls run one after another: reset memory, write the merged list for
            // historyUserId, then read it back into favoriteBean.
            clearFavoriteBean()
            mergeUserFavorite(historyUserId)
            loadLocalFavorite()
        }
    }

    fun loginSuccess(digitalId: String) {
        getNewThreadScope().launch {
            // The stored list is loaded before the sync, which reads it again from
            // FavoritesLocalStore and then triggers the remote fetch.
            clearFavoriteBean()
            loadLocalFavorite()
            syncLocalCacheToRemote(digitalId)
        }
    }
}
