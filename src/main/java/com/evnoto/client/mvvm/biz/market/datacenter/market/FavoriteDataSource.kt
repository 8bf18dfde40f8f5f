/*
 * Keeps one in-memory FavoriteUserLocalBean holding spot and contract favorites, each as an
 * all-favorites list plus named groups, and passes its Gson JSON to FavoritesLocalStore.a.g after
 * each edit. loadLocalCache fills the bean from the string stored for the current key, and while
 * logged out it also merges a legacy contract list once. getRemoteFavorite fetches from
 * FavoriteRepo, reverses the lists and replaces the local data through replaceFavorites.
 * syncLocalCacheToRemote uploads the record read from FavoritesLocalStore.a.f(), then refreshes
 * from remote. Every public mutator is @Synchronized on this instance; type "SPOT" selects the
 * spot lists, any other string selects the contract lists, and groups are matched by exact name
 * with the first match winning.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvvm.biz.market.datacenter.base.DataSource
import com.evnoto.client.mvvm.biz.market.datacenter.entity.FavoriteUserLocalBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.Group
import com.evnoto.client.mvvm.biz.market.datacenter.repo.FavoriteRepo
import com.microsoft.clarity.ma.j
import com.microsoft.clarity.ma.ScreenStreamHelper
import io.reactivex.Observable as l
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import java.util.concurrent.CopyOnWriteArrayList

/*
 * 收藏数据源
 * */

class FavoriteDataSource : DataSource() {

    private val lock = Any()

    /**
     * Starts as an empty bean and is replaced only by loadLocalCache and resetLocalBean; every
     * mutator reaches it through ?.let, so a null bean would turn edits and their save into
     * no-ops.
     */
    private var favoriteUserLocalBean: FavoriteUserLocalBean? = FavoriteUserLocalBean()

    /**
     * Created on first use; it serves both the remote fetch and saveFavoritesRemote.
     */
    private val mFavoriteRepo: FavoriteRepo by lazy {
        FavoriteRepo()
    }
    private val mGson: Gson by lazy { Gson() }

    /**
     * The map step only rewrites local state through replaceFavorites and emits "", so
     * RemoteFavoriteObserver receives a completion signal, not data; callback and isRefresh are
     * passed through to it unchanged.
     */
    fun getRemoteFavorite(
        callback: com.microsoft.clarity.cj.MarketRequestStateCallback? = null,
        isRefresh: Boolean = true
    ) {
        //收藏数据
        val remoteObservable = mFavoriteRepo.getFavorites()
        // The first spot entry whose group passes EmptyChecks.b supplies the all-favorites list;
        // if none matches, an empty list is used, which replaceFavorites then stores as an empty
        // list, not as "no change".
        remoteObservable.map { dataBean ->
            val list = dataBean.spot.firstOrNull { com.microsoft.clarity.ik.EmptyChecks.b(it.group) }?.favoriteList ?: arrayListOf()
            // Reversed in place, so remote [a, b, c] is stored locally as [c, b, a].
            list.reverse() //现货的明文全部收藏

            //现货的自定义分组
            val spotGroup = ArrayList<Group>()
            dataBean.spot.forEach {
                // Only groups passing com.microsoft.clarity.ik.EmptyChecks.c are kept as custom groups. Each
                // one's favoriteList is reversed in place before it is stored, the same way the
                // all-favorites lists are.
                if (com.microsoft.clarity.ik.EmptyChecks.c(it.group)) {
                    it.favoriteList.reverse() //分组内降序
                    spotGroup.add(it)
                }
            }

            // Same selection as for spot: the first contract entry passing EmptyChecks.b supplies
            // the list, otherwise an empty one.
            val swapList = dataBean.contract.firstOrNull { com.microsoft.clarity.ik.EmptyChecks.b(it.group) }?.favoriteList  ?: arrayListOf()
            swapList.reverse() //合约的明文全部收藏

            val contractGroup = ArrayList<Group>()
            // Each contract entry passing EmptyChecks.c becomes a custom group, with its list
            // reversed in place before it is kept.
            dataBean.contract.forEach {
                if (com.microsoft.clarity.ik.EmptyChecks.c(it.group)) {
                    it.favoriteList.reverse() //分组内降序
                    contractGroup.add(it)
                }
            }

            // All four arguments are non-null here, so the whole local bean content is replaced
            // and saved, including removing any local group missing from the response.
            replaceFavorites(
                list,
                swapList,
                spotGroup,
                contractGroup
            )
            return@map ""
        }.retryWhen(RetryWithDelay(3, 2)).compose(ScreenStreamHelper.u())
            .subscribe(
                RemoteFavoriteObserver(
                    isRefresh,
                    callback,
                    this
                )
            )
    }

    /**
     * If the stored string is missing, or Gson yields null for it, a fresh empty bean is used; if
     * parsing throws, the exception is printed and the previous bean stays in place.
     */
    @Synchronized
    fun loadLocalCache() {
        try {
            val key = com.microsoft.clarity.hj.FavoritesLocalStore.a.a()
            val json = com.microsoft.clarity.hj.FavoritesLocalStore.a.d(key)
            this.favoriteUserLocalBean = if (json != null) {
                mGson.fromJson(json, FavoriteUserLocalBean::class.java)
            } else {
                null
            } ?: FavoriteUserLocalBean()

            // Migration runs only while logged out, and only after the bean has been reloaded, so
            // old entries merge into the bean just read.
            if (!UserUtils.isLoggedIn()) {
                //老的缓存数据
                migrateOldContractFavorites()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    * 迁移老版本存储的合约全部收藏数据：合并到当前本地数据的合约全部收藏中，只执行一次
    * */
    private fun migrateOldContractFavorites() {
        try {
            val spValueTag="contract_old_favorite_data_tag"
            val sp = j.c()
            // The tag is read with getBoolean and passed to sp.c at the end; because that call is
            // after the merge, an exception inside the try skips it.
            val flag = sp.getBoolean(spValueTag, false)
            if (!flag) {
                //老的缓存数据只有登陆前才有
                val currentKey = com.microsoft.clarity.hj.FavoritesLocalStore.a.a()
                val json = com.microsoft.clarity.hj.FavoritesLocalStore.a.e(currentKey)
                if (json != null) {
                    val oldLocalBean = mGson.fromJson(json, FavoriteUserLocalBean::class.java)
                    if (oldLocalBean != null) {
                        // Merge example: current [A, B] and old [B, C] leave the old list as [C]
                        // and the current list as [A, B, C]; new entries go to the end.
                        val oldLocalFavorites = oldLocalBean.contractAllFavoriteList
                        if (oldLocalFavorites != null) {
                            val currentAllFavorites = this.favoriteUserLocalBean?.contractAllFavoriteList
                            if (currentAllFavorites != null) {
                                oldLocalFavorites.removeAll(currentAllFavorites)
                                currentAllFavorites.addAll(oldLocalFavorites)
                            }
                            // Reached even when the current contract list is null, in which case
                            // nothing was merged and the unchanged bean is saved.
                            saveToStorage()
                        }
                    }
                }

                sp.c(spValueTag, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //localStorageKey 是收藏数据对应的用户key, utilChanged 表示是否需要把本地缓存同步到远程
    @SuppressLint("CheckResult")
    @Synchronized
    fun syncLocalCacheToRemote(localStorageKey: String) {
        //未登陆数据
        var spotObserver: l<Any> = l.just("")
        var contractObserver: l<Any> = l.just("")

        // The record compared here is the one backupUserFavorites and saveBean write through
        // FavoritesLocalStore.a.h, tagged with snyCollectedSymbolsId.
        val json = com.microsoft.clarity.hj.FavoritesLocalStore.a.f()
        if (com.microsoft.clarity.ik.EmptyChecks.c(json)) {
            val localFaBean = mGson.fromJson(json, FavoriteUserLocalBean::class.java)
            if (localFaBean != null) {
                var utilChanged = false //替换，是否需要使用to同步本地缓存到远程
                //现货
                val localSpotFavorites = localFaBean.spotAllFavoriteList ?: CopyOnWriteArrayList()
                // A list is skipped if its tag is set and differs from localStorageKey, or if the
                // list is empty; with tag "A" and key "B" nothing is uploaded, while with a null
                // tag and a non-empty list it is uploaded.
                val lastLocalKeySpot = localFaBean.snyCollectedSymbolsId //上一个用户的收藏数据
                //没有有效收藏的不同步用户
                if ((!lastLocalKeySpot.isNullOrEmpty() && lastLocalKeySpot != localStorageKey) ||
                    localSpotFavorites.isEmpty()
                ) {
                    //已经同步到远程了 不需要再同步到远程
                } else {
                    // Uploaded as a whole with group "", which saveFavoritesRemote wraps into the
                    // one-element list [""].
                    spotObserver = saveFavoritesRemote(localSpotFavorites, "SPOT", "")
                    utilChanged = true
                }

                //合约
                val localSwapFavorites = localFaBean.contractAllFavoriteList ?: CopyOnWriteArrayList()
                // Both lists share the same snyCollectedSymbolsId tag, so spot and contract
                // decisions differ only by which list is empty.
                val lastLocalKeySwap = localFaBean.snyCollectedSymbolsId //上一个用户的收藏数据
                if ((!lastLocalKeySwap.isNullOrEmpty() && lastLocalKeySwap != localStorageKey) ||
                    localSwapFavorites.isEmpty()
                ) {
                } else {
                    contractObserver = saveFavoritesRemote(localSwapFavorites, "SWAP", "")
                    utilChanged = true
                }

                if (utilChanged) {
                    // saveBean also sets the tag to localStorageKey on localFaBean before writing
                    // it back.
                    saveBean(localFaBean, localStorageKey) //更新本地同步状态缓存
                }
            }
        }

        // Both sources default to Observable.just(""), so zip emits at once when nothing needs
        // uploading; if either upload errors, the error branch runs.
        val combine = l.zip(spotObserver, contractObserver) { obj1, obj2 -> "" }

        // Both the success and error handlers call getRemoteFavorite, so local data is refreshed
        // from remote whether or not the uploads succeed.
        combine.subscribe({
            getRemoteFavorite()
            }, {
            getRemoteFavorite()
        })

    }

    @Synchronized
    fun backupUserFavorites(backupuserId: String) {
        try {
            // Only when an entry exists for backupuserId is anything written; otherwise the record
            // read from f() is left untouched.
            val userKey = com.microsoft.clarity.hj.FavoritesLocalStore.a.d(backupuserId)
            if (userKey != null) {
                val removedBean = mGson.fromJson(userKey, FavoriteUserLocalBean::class.java)
                val defaultKey = com.microsoft.clarity.hj.FavoritesLocalStore.a.f()
                val defaultUserFavoriteData = if (defaultKey != null) {
                    mGson.fromJson(defaultKey, FavoriteUserLocalBean::class.java)
                } else {
                    null
                } ?: FavoriteUserLocalBean()

                //刷新缓存标识
                defaultUserFavoriteData.snyCollectedSymbolsId = backupuserId
                //默认 现货 收藏列表
                val removedSpotAllFavoriteList = removedBean?.spotAllFavoriteList
                // Only the all-favorites lists are copied from the user's entry, and each one only
                // when non-null; group lists in the default record are kept as they were.
                if (removedSpotAllFavoriteList != null)
                    defaultUserFavoriteData.spotAllFavoriteList = CopyOnWriteArrayList(removedSpotAllFavoriteList)

                //合约
                val removedContractAllFavoriteList = removedBean?.contractAllFavoriteList
                if (removedContractAllFavoriteList != null)
                    defaultUserFavoriteData.contractAllFavoriteList = CopyOnWriteArrayList(removedContractAllFavoriteList)

                //保存默认缓存
                val json = mGson.toJson(defaultUserFavoriteData)
                // The tag set above limits later uploads by syncLocalCacheToRemote to calls whose
                // localStorageKey equals backupuserId.
                com.microsoft.clarity.hj.FavoritesLocalStore.a.h(json)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only replaces the in-memory bean; nothing is saved, so the stored JSON stays until the next
     * edit saves over it.
     */
    @Synchronized
    fun resetLocalBean() {
        favoriteUserLocalBean = FavoriteUserLocalBean()
    }

    /**
     * Returns the live bean, not a copy, and does not take the lock.
     */
    fun getLocalBean(): FavoriteUserLocalBean? = favoriteUserLocalBean

    @Synchronized
    fun setFavorites(list: List<String>, type: String, group: String) {
        // A group passing EmptyChecks.b replaces the whole all-favorites list; otherwise only the
        // named group's list is replaced, and an unknown name changes nothing yet still saves.
        favoriteUserLocalBean?.let { localBean ->
            if (com.microsoft.clarity.ik.EmptyChecks.b(group)) {
                if (type == "SPOT") {
                    localBean.spotAllFavoriteList = CopyOnWriteArrayList(list)
                } else {
                    localBean.contractAllFavoriteList = CopyOnWriteArrayList(list)
                }
            } else {
                var groupList = if (type == "SPOT") {
                    localBean.spotGroupList
                } else {
                    localBean.contractGroupList
                }
                groupList?.firstOrNull { group == it.group }?.let {
                    it.favoriteList = CopyOnWriteArrayList(list)
                }
            }

            saveToStorage()
        }

    }

    /**
     * Ordering comes entirely from SymbolGroupComparator built from groups; lists with zero or one
     * group are not sorted but are still saved.
     */
    @Synchronized
    fun sortGroups(type: String, groups: List<String>) {
        favoriteUserLocalBean?.let { localBean ->
            val groupList = if (type == "SPOT") {
                localBean.spotGroupList
            } else {
                localBean.contractGroupList
            }

            groupList?.let {
                if (groupList.size > 1) {
                    groupList.sortWith(SymbolGroupComparator(groups))
                }
            }
            saveToStorage()
        }
    }

    /**
     * The list is created when absent, and Group(name) is appended only if no group already has
     * that name, so a duplicate add neither changes nor saves.
     */
    @Synchronized
    fun addGroup(type: String, name: String) {
        var changed = false

        favoriteUserLocalBean?.let { localBean ->
            val groupList = if (type == "SPOT") {
                if (localBean.spotGroupList == null) {
                    localBean.spotGroupList = CopyOnWriteArrayList()
                }
                localBean.spotGroupList
            } else {
                if (localBean.contractGroupList == null) {
                    localBean.contractGroupList = CopyOnWriteArrayList()
                }
                localBean.contractGroupList
            }

            if (groupList?.firstOrNull { it.group == name } == null) {
                groupList?.add(Group(name))
                changed = true
            }

            if (changed)
                saveToStorage()
        }
    }

    @Synchronized
    fun removeGroup(type: String, group: String) {
        favoriteUserLocalBean?.let { localBean ->
            var groupList = if (type == "SPOT") {
                localBean.spotGroupList
            } else {
                localBean.contractGroupList
            }

            // Only the first group with that name is removed; the save runs even when no group
            // matched.
            val index = groupList?.indexOfFirst { it?.group == group }
            if (index != null && index >= 0) {
                groupList?.removeAt(index)
            }

            saveToStorage()
        }

    }

    @Synchronized
    fun renameGroup(type: String, oldName: String, newName: String) {
        favoriteUserLocalBean?.let { localBean ->
            val groupList = if (type == "SPOT") {
                localBean.spotGroupList
            } else {
                localBean.contractGroupList
            }

            // Only the first match is renamed; if newName is already used, two groups share it and
            // later lookups by name find the earlier one.
            groupList?.firstOrNull { it.group == oldName }?.let {
                it.group = newName
            }

            saveToStorage()
        }

    }

    /*
    * 批量添加到全部收藏的最前面，保持传入顺序（已有的不重复添加）
    * */
    @Synchronized
    fun addFavoriteSymbols(spotSymbols: List<String>? = null, contractSymbols: List<String>? = null) {
        // Example: all [X, Y] and input [Z, X, W] give [Z, W, X, Y]; existing symbols keep their
        // place, and repeats inside the input are not collapsed.
        favoriteUserLocalBean?.let { localBean ->
            spotSymbols?.let {
                val newSymbols = it.toMutableList()
                localBean.spotAllFavoriteList?.let { all ->
                    newSymbols.removeAll(all)
                    // Nothing is added when the all-favorites list is null, because the insert
                    // sits inside its ?.let.
                    all.addAll(0, newSymbols)
                }
            }

            contractSymbols?.let {
                val newSymbols = it.toMutableList()
                localBean.contractAllFavoriteList?.let { all ->
                    newSymbols.removeAll(all)
                    all.addAll(0, newSymbols)
                }
            }

            saveToStorage()
        }
    }

    @Synchronized
    fun addFavorite(symbol: String, type: String, group: String) {
        favoriteUserLocalBean?.let { localBean ->
            if (type == "SPOT") {
                // The symbol is always inserted into the all-favorites list at index 0. It is also
                // added to the named group only when group passes com.microsoft.clarity.ik.EmptyChecks.c.
                com.microsoft.clarity.ik.EmptyChecks.a(localBean.spotAllFavoriteList, symbol, 0)
            } else {
                com.microsoft.clarity.ik.EmptyChecks.a(localBean.contractAllFavoriteList, symbol, 0)
            }

            if (com.microsoft.clarity.ik.EmptyChecks.c(group)) {
                val groupList = if (type == "SPOT") {
                    localBean.spotGroupList
                } else {
                    localBean.contractGroupList
                }

                // An unknown group name leaves the groups unchanged while the all-favorites insert
                // above and the save still happen.
                groupList?.firstOrNull { group == it.group }?.favoriteList?.let {
                    com.microsoft.clarity.ik.EmptyChecks.a(it, symbol, 0)
                }
            }

            saveToStorage()
        }
    }

    @Synchronized
    fun removeFavorites(symbols: List<String>, group: String, type: String) {
        // A group passing EmptyChecks.b removes the symbols from the all-favorites list and from
        // every group of that type; a named group removes them only from that group.
        favoriteUserLocalBean?.let { localBean ->
            if (com.microsoft.clarity.ik.EmptyChecks.b(group)) {
                if (type == "SPOT") {
                    localBean.spotAllFavoriteList?.removeAll(symbols.toSet())
                    localBean.spotGroupList?.forEach {
                        it.favoriteList.removeAll(symbols.toSet())
                    }
                } else {
                    localBean.contractAllFavoriteList?.removeAll(symbols.toSet())
                    localBean.contractGroupList?.forEach {
                        it.favoriteList.removeAll(symbols.toSet())
                    }
                }
            } else {
                val groupList = if (type == "SPOT") {
                    localBean.spotGroupList
                } else {
                    localBean.contractGroupList
                }

                groupList?.firstOrNull { group == it.group }?.favoriteList?.let {
                    it.removeAll(symbols.toSet())
                }
            }

            saveToStorage()
        }

    }

    /*
    * 添加或者更新 收藏组下的symbols
    * */
    @Synchronized
    fun addToGroups(symbols: List<String>, groups: List<String?>, type: String) {
        favoriteUserLocalBean?.let { localBean ->
            val groupList = if (type == "SPOT") {
                localBean.spotGroupList
            } else {
                localBean.contractGroupList
            }

            // Unlike moveFavoritesToGroups, existing symbols are moved to the front: group [A, B,
            // C] with symbols [C, D] becomes [C, D, A, B].
            groupList?.let {
                groups.forEach { group ->
                    groupList.firstOrNull { com.microsoft.clarity.ik.EmptyChecks.c(group) && it.group == group }?.let {
                        //更新分组内数据
                        it.favoriteList.removeAll(symbols.toSet())
                        // Names failing EmptyChecks.c, null ones included, match no group and are
                        // skipped; the all-favorites list is never touched here.
                        it.favoriteList.addAll(0, symbols)
                    }
                }
            }
            saveToStorage()
        }

    }

    /*
    * 将symbols从原分组移除，并添加到目标分组的最前面（目标分组已有的不重复添加）
    * */
    @Synchronized
    fun moveFavoritesToGroups(type: String, fromGroup: String, toGroups: List<String>, symbols: List<String>) {
        // Removal from fromGroup runs before adding, so a fromGroup also listed in toGroups gets
        // the symbols back at its front.
        favoriteUserLocalBean?.let { localBean ->
            if (com.microsoft.clarity.ik.EmptyChecks.c(fromGroup)) {
                val groupList = if (type == "SPOT") {
                    localBean.spotGroupList
                } else {
                    localBean.contractGroupList
                }

                groupList?.firstOrNull { it.group == fromGroup }?.favoriteList?.removeAll(symbols.toSet())
            }

            toGroups.forEach { toGroup ->
                if (com.microsoft.clarity.ik.EmptyChecks.c(toGroup)) {
                    val groupList = if (type == "SPOT") {
                        localBean.spotGroupList
                    } else {
                        localBean.contractGroupList
                    }

                    groupList?.firstOrNull { it.group == toGroup }?.favoriteList?.let {
                        val newSymbols = symbols.toMutableList()
                        // Symbols already in the target keep their place: target [A, B, C] with
                        // symbols [C, D] becomes [D, A, B, C].
                        newSymbols.removeAll(it)
                        it.addAll(0, newSymbols)
                    }
                }
            }

            saveToStorage()
        }
    }

    /*
    * 替换本地缓存。
    * 传入的非空列表整个替换对应数据
    * */
    @Synchronized
    fun replaceFavorites(
        spotAllList: List<String>? = null,
        contractAllList: List<String>? = null,
        spotGroup: List<Group>? = null,
        contractGroup: List<Group>? = null,
    ) {

        // A null argument leaves that part as it is, while a non-null one, even empty, replaces it
        // with a new CopyOnWriteArrayList holding the same element references.
        favoriteUserLocalBean?.let { localBean ->
            spotAllList?.let {
                localBean.spotAllFavoriteList = CopyOnWriteArrayList(it)
            }

            contractAllList?.let {
                localBean.contractAllFavoriteList = CopyOnWriteArrayList(it)
            }

            spotGroup?.let {
                localBean.spotGroupList = CopyOnWriteArrayList(it)
            }

            contractGroup?.let {
                localBean.contractGroupList = CopyOnWriteArrayList(it)
            }

            saveToStorage()
        }
    }

    private fun saveToStorage() {
        val key = com.microsoft.clarity.hj.FavoritesLocalStore.a.a()
        // Writes under the current user key from com.microsoft.clarity.hj.FavoritesLocalStore.a.a(). A null bean is
        // serialized as an empty string value.
        val json = mGson.toJson(favoriteUserLocalBean ?: "")
        com.microsoft.clarity.hj.FavoritesLocalStore.a.g(key, json)
    }
    private fun saveBean(dataBean: FavoriteUserLocalBean, key: String) {
        try {
            // Mutates the passed bean, so the caller's object carries the new tag; serialization
            // or write failures are printed and dropped.
            dataBean.snyCollectedSymbolsId = key
            val json = mGson.toJson(dataBean)
            com.microsoft.clarity.hj.FavoritesLocalStore.a.h(json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the repository Observable without subscribing; syncLocalCacheToRemote subscribes to
     * it through zip.
     */
    fun saveFavoritesRemote(list: List<String>, type: String, group: String): l<Any> {
        return mFavoriteRepo
            .saveFavorites(list, type, listOf(group))
    }

    interface SuccessCallback {
        fun onSuccess()
    }
}
