/*
 * Fetches a coin's profile through KLineModel and publishes it, with a derived list of labeled
 * display fields, as a UiState in a state flow that callers collect. loadProfile records the
 * requested coin, then sends the request. A success replaces the state with the entity and the
 * output of buildProfileFields. A failure or a null body only clears the record. currentCoinName
 * is the state shared between the request and its callbacks, and it lets repeated calls for the
 * same coin be skipped.
 */
package com.evnoto.client.mvvm.biz.kline.details

import com.jess.arms.base.BaseApplication
import com.evnoto.client.mvp.model.entity.transaction.CurrencyProfileEntity
import com.evnoto.client.mvp.model.transaction.KLineModel
import com.evnoto.client.mvp.ui.MyApplication
import com.microsoft.clarity.ba.BaseJsonCallback
import com.microsoft.clarity.bl.BaseMvvmViewModel
import com.microsoft.clarity.f9.ApiResultObserver
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.CoinProfileFormatter
import com.microsoft.clarity.xk.b
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class CoinProfileViewModel : BaseMvvmViewModel() {
    /**
     * Holds the loaded entity and its display fields; both are null until the first successful
     * load.
     */
    class UiState(
        val profile: CurrencyProfileEntity?,
        val fields: List<Pair<String, Any>>?
    ) {
        /**
         * Value equality over both properties matters because a StateFlow ignores an assigned
         * value equal to its current one, so reloading identical data does not notify collectors.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UiState) return false

            if (profile != other.profile) return false
            if (fields != other.fields) return false

            return true
        }

        override fun hashCode(): Int {
            var result = profile?.hashCode() ?: 0
            result = 31 * result + (fields?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "UIState(baseInfo=$profile, fields=$fields)"
        }
    }
    private val kLineModel: KLineModel = KLineModel(
        MyApplication.getAppComponent2(),
        BaseApplication.d().appComponent.g(),
        BaseApplication.d()
    )

    /**
     * Starts empty and is exposed below only as a read-only Flow, so writes happen only inside
     * this class.
     */
    private val uiStateFlow: MutableStateFlow<UiState> = MutableStateFlow(UiState(null, null))
    val uiState: Flow<UiState> = uiStateFlow

    private var currentCoinName: String? = null

    /**
     * Adds one labeled entry for each non-empty source string, in a fixed order, so a profile with
     * none of them yields an empty list; for example a marketCapRanking of "5" gives the value
     * "No.5".
     */
    fun buildProfileFields(it: CurrencyProfileEntity): MutableList<Pair<String, Any>> {
        val fields = mutableListOf<Pair<String, Any>>()

        if (it.marketCapRanking.isNullOrEmpty() == false) {
            fields.add(com.microsoft.clarity.t8.LocalizedTexts.du().to("No." + it.marketCapRanking))
        }

        // placeholder value
        if (it.circulationAmount.isNullOrEmpty() == false) {
            fields.add(com.microsoft.clarity.t8.LocalizedTexts.eu().to("--"))
        }

        if (it.circulationAmount.isNullOrEmpty() == false) {
            fields.add(
                com.microsoft.clarity.t8.LocalizedTexts.au()
                    .to(CoinProfileFormatter.a(it.circulationAmount))
            )
        }

        if (it.issueAmount.isNullOrEmpty() == false) {
            fields.add(
                com.microsoft.clarity.t8.LocalizedTexts.Ou().to(CoinProfileFormatter.b(it.issueAmount))
            )
        }

        if (it.issueTime.isNullOrEmpty() == false) {
            fields.add(
                com.microsoft.clarity.t8.LocalizedTexts.Pu()
                    .to(DateTimeHelper.g(DateTimeHelper.b(it.issueTime, "UTC")))
            )
        }

        if (it.issuePrice.isNullOrEmpty() == false) {
            fields.add(
                com.microsoft.clarity.t8.LocalizedTexts.hu()
                    .to(CoinProfileFormatter.c(it.issuePrice, it.issuePriceToken))
            )
        }

        // Here the value is itself a pair: the price formatted with "USDT", and the formatted
        // allTimeHighPrice date; only priceHighest is checked before both are built.
        if (it.priceHighest.isNullOrEmpty() == false) {
            fields.add(
                com.microsoft.clarity.t8.LocalizedTexts.bu()
                    .to(
                        CoinProfileFormatter.c(it.priceHighest, "USDT") to DateTimeHelper.g(
                            DateTimeHelper.b(
                                it.allTimeHighPrice,
                                "UTC"
                            )
                        )
                    )
            )
        }

        // Same shape as the highest-price entry, pairing the lowest price with allTimeLowPrice.
        if (it.priceLowest.isNullOrEmpty() == false) {
            fields.add(
                com.microsoft.clarity.t8.LocalizedTexts.cu()
                    .to(
                        CoinProfileFormatter.c(it.priceLowest, "USDT") to DateTimeHelper.g(
                            DateTimeHelper.b(
                                it.allTimeLowPrice,
                                "UTC"
                            )
                        )
                    )
            )
        }

        return fields
    }

    fun loadProfile(from: String, vCoinNameEn: String) {
        // The coin name is recorded before the request and cleared again on a failed or null
        // response, so only a retry after such a response may reload the same coin.
        if (currentCoinName == vCoinNameEn) {
            return
        }

        currentCoinName = vCoinNameEn
        l(true)
        // The request runs on the IO scheduler and its callbacks run on the Android main thread,
        // so the callbacks read and write currentCoinName and uiStateFlow there.
        b.b(
            kLineModel.getCurrencyProfile(from,vCoinNameEn)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
            this
        )
            .subscribe(ApiResultObserver(object : BaseJsonCallback<CurrencyProfileEntity?> {
                override fun a(code: Int, msg: String?) {
                    l(false)
                    // The record is cleared only if it still names this coin: after loading A and
                    // then B, a late failure for A leaves B recorded.
                    if (currentCoinName == vCoinNameEn) currentCoinName = null
                    k(code, msg)
                }

                override fun onNext(it: CurrencyProfileEntity?) {
                    l(false)

                    // A null body clears loading and the recorded coin; the previous state stays in place.
                    if (it == null) {
                        if (currentCoinName == vCoinNameEn) currentCoinName = null
                        return
                    }

                    // Any non-null response replaces the whole state, rebuilding the field list
                    // from the new entity.
                    uiStateFlow.value =
                        UiState(
                            it,
                            buildProfileFields(it)
                        )
                }
            }))

    }
}
