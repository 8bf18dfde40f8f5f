/*
 * Decides once per device store whether to offer the earn dialog, combining four server results
 * into one Results value. Four RxJava sources are fetched in parallel but collected in a fixed
 * order. A failed source counts as missing. When every condition holds, a boolean flag in the
 * store limits the dialog to its first qualifying check. The result is delivered on the Android
 * main thread.
 */
package com.evnoto.client.mvp.presenter.assets

import com.evnoto.client.mvp.model.entity.BaseJson
import com.evnoto.client.mvp.model.entity.assets.AvailableAsset
import com.evnoto.client.mvp.model.entity.assets.EarnConfig
import com.microsoft.clarity.ad.AccountOverviewAssetModelContract
import com.microsoft.clarity.dl.e
import io.reactivex.Observable as l

class EarnDialogUseCase(
    private val model: AccountOverviewAssetModelContract,
    private val store: e,
) {

    companion object

    /**
     * isShowed is true only on the call that first finds all conditions met. The other fields are
     * reported whether or not the dialog shows.
     */
    data class Results(
        val config: EarnConfig?,
        val usdtBalanceOfUser: AvailableAsset?,
        val earnStatus: Boolean,
        val earnRisk: Boolean,
        val isShowed: Boolean
    )

    fun shouldShowEarnDialog(): l<Results> {
        val earnConfig = model.getEarnConfig()
        val usdtBalanceOfUser = model.getUSDTBalanceOfUser()
        val earnStatus = model.getEarnStatus()
        /**
         * The argument order fixes the list indexes read below: 0 config, 1 risk, 2 status, 3
         * balance. concatMapEager subscribes to all four at once but emits in this order, so the
         * indexes hold even if a later source finishes first.
         */
        return l.just(
            earnConfig,
            model.getEarnRisk(),
            earnStatus,
            usdtBalanceOfUser,
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .concatMapEager { source ->
                @Suppress("UNCHECKED_CAST")
                (source as l<BaseJson<Any?>>).onErrorReturn {
                    // A failed source becomes a BaseJson with a null data field, which the map
                    // below passes on as Unit, so the casts see it as absent.
                    it.printStackTrace()
                    BaseJson<Any?>().apply {
                        code = -1
                        success = false
                    }
                }
            }
            .map { it.data ?: Unit }
            .toList().map {
                // A failed source arrives as Unit, so these safe casts give null for config and
                // balance and false for the two flags.
                val config = (it[0] as? EarnConfig)
                val earnRisk = (it[1] as? Boolean) == true
                val earnStatus = (it[2] as? Boolean) == true
                val balance = (it[3] as? AvailableAsset)

                // 仅在首次满足条件时显示，并记录已显示
                val isShowed = if (config?.earnConfigOpened == true
                    && earnRisk
                    && !earnStatus
                    && com.microsoft.clarity.bn.e.f(balance?.total) > 0
                ) !(isFirstShow().also {
                    // Example: config opened, risk true, status false, positive balance, flag
                    // never stored. isFirstShow gives false, the flag is saved, and isShowed
                    // becomes true. The next call reads true and gives false.
                    if (!it) saveFirstShow()
                }) else false

                Results(
                    config,
                    balance,
                    earnStatus,
                    earnRisk,
                    isShowed
                )
            }.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).toObservable()
    }

    /**
     * Returns the stored earnFirstShow flag, or false if it was never written. True means the
     * dialog was already recorded as shown.
     */
    private fun isFirstShow(): Boolean {
        return store.getBoolean("earnFirstShow", false)
    }


    private fun saveFirstShow(): Boolean {
        return store.c("earnFirstShow", true)
    }


}
