/*
 * Loads funding-rate data for one symbol and exposes it through state flows: the current rate, the
 * list from getFundingRates with 7, and a paged rate history. setSymbol calls loadData, which zips
 * three requests into one result and starts a per-second countdown to the next settlement. When
 * the countdown reaches zero it refetches the rate, and that refetch starts a new countdown.
 * reload and switchMode page the history through one of two requests chosen by isSecondaryMode.
 * They share pageIndex with loadData, so the counter is reset whenever the symbol or mode changes.
 */
package com.evnoto.client.mvvm.biz.kline.details

import androidx.lifecycle.viewModelScope
import com.evnoto.client.mvp.model.entity.contract.ContractFundingRate
import com.evnoto.client.mvp.model.entity.contract.FundingRateEntity
import com.evnoto.client.mvp.model.entity.contract.PagingContractFundingRate
import com.evnoto.client.mvvm.biz.kline.data.futures.FutureTransactionChartDataSource
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.bl.BaseStateViewModel
import com.microsoft.clarity.ci.x0
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.nk.a
import io.reactivex.Observable as l
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class KLineContractFeeFundViewModel : BaseStateViewModel() {
    private val dataSource = FutureTransactionChartDataSource()
    val fundingHistoryOfDayState = MutableStateFlow<List<ContractFundingRate>?>(null)
    /**
     * Built from a refresh status and a history page; pages after the first are appended to the
     * page already held here.
     */
    val fundingHistoryState = MutableStateFlow<x0?>(null)
    val fundingRateState = MutableStateFlow<FundingRateEntity?>(null)
    /**
     * Empty until the first countdown tick writes the value from DateTimeHelper.N.
     */
    val countDownState = MutableStateFlow("")

    /**
     * Next history page to request, starting at 1; a successful page load advances it only when
     * more pages may follow.
     */
    private var pageIndex = 1
    private val pageSize = 25
    private var countDownJob: Job? = null

    private var symbol: String? = null
    private var isSecondaryMode: Boolean = false


    /**
     * Resets paging and loads the new symbol, then cancels any countdown still running for the old
     * one.
     */
    fun switchSymbol(symbol: String) {
        pageIndex = 1
        setSymbol(symbol)
        countDownJob?.cancel()
    }

    private fun loadData(symbol: String) {
        // Each source maps its errors to an empty list, read as null below, so that zip still
        // emits when only some requests fail; a single failure would otherwise drop all three results.
        val fundingRateObservable: l<List<FundingRateEntity>> =
            dataSource.getFundingRate(symbol).map { listOf(it) }.onErrorReturn { emptyList() }

        val fundingRateOfWeekObservable: l<List<List<ContractFundingRate>>> =
            dataSource.getFundingRates(7, symbol).map { listOf(it) }.onErrorReturn { emptyList() }
        val historyObservable: l<List<PagingContractFundingRate>> =
            dataSource.getPagedFundingRate(symbol, 1, pageSize).map { listOf(it) }.onErrorReturn { emptyList() }

        // The zip below always asks for page 1, so the counter is reset here and advanced in the
        // subscriber, which leaves 2 for the next reload.
        pageIndex = 1

        // The combiner turns each one-item-or-empty list back into a value or null. A first
        // history page with fewer than pageSize items, for example 12 of 25 or none at all, gets
        // FINISH_LOAD_MORE_NO_DATA, while a full page gets FINISH_REFRESH.
        l.zip(
            fundingRateObservable,
            fundingRateOfWeekObservable,
            historyObservable
        ) { fundingRate, fundingRatesWeek, paging ->
            FundingResults(
                fundingRate.firstOrNull(),
                x0(if ((paging.firstOrNull()?.resultList?.size ?: 0) < pageSize) RefreshStatus.FINISH_LOAD_MORE_NO_DATA else RefreshStatus.FINISH_REFRESH, paging.firstOrNull()),
                fundingRatesWeek.firstOrNull()
            )
        }.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe {
            q(0)
        }.doFinally {
            q(-1)
        }
            .subscribe {
                // 三个数据源都返回为null时显示空数据状态
                if (it.fundingRate == null && it.fundingHistory?.b() == null && it.fundingHistoryOfDay == null) {
                    q(3)
                } else {
                    // The flows are written only when at least one source produced data, and the
                    // countdown starts only if the current rate arrived.
                    fundingRateState.value = it.fundingRate
                    fundingHistoryState.value = it.fundingHistory
                    fundingHistoryOfDayState.value = it.fundingHistoryOfDay

                    it.fundingRate?.let { fundingRate ->
                        startCountDown(fundingRate)
                    }
                }
                // Runs in both branches, so the counter moves to 2 even when every source came
                // back empty.
                pageIndex++
            }
    }

    /**
     * Fetches only the current rate, and API errors are ignored, so the old rate and the finished
     * countdown stay as they are. On success it restarts the countdown, so this call and the
     * countdown re-arm each other at every settlement.
     */
    fun refreshFundingRate(symbol: String) {
        dataSource.getFundingRate(symbol).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : a<FundingRateEntity>() {
                override fun a(ex: ApiException) {}
                override fun onNext(t: FundingRateEntity) {
                    fundingRateState.value = t
                    startCountDown(t)
                }
            })
    }

    private fun loadFundingHistory(symbol: String) {
        dataSource.getPagedFundingRate(symbol, pageIndex, pageSize).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : a<PagingContractFundingRate>() {
                override fun a(ex: ApiException) {
                    updateRefreshStatus()
                }

                override fun onNext(t: PagingContractFundingRate) {
                    // On the first page the counter advances only for a full page. With 25 items
                    // the status is FINISH_REFRESH and pageIndex becomes 2; with 12 items the
                    // status is FINISH_LOAD_MORE_NO_DATA and pageIndex stays at 1.
                    if (pageIndex == 1) {
                        fundingHistoryState.value = x0(
                            if ((t.resultList?.size
                                    ?: 0) < pageSize
                            ) RefreshStatus.FINISH_LOAD_MORE_NO_DATA else RefreshStatus.FINISH_REFRESH.also {
                                pageIndex++
                            }, t
                        )
                    } else {
                        // The non-null assertions require fundingHistoryState to already hold a
                        // page with a resultList; the new items are added after it.
                        val resultList: MutableList<ContractFundingRate> =
                            fundingHistoryState.value!!.b()!!.resultList!!.toMutableList()
                        resultList.addAll(t.resultList ?: emptyList<ContractFundingRate>())
                        // With pageIndex 3 and totalPage 3 the list is complete and the counter
                        // stays at 3; with totalPage 5 the counter moves to 4.
                        fundingHistoryState.value = fundingHistoryState.value!!.a(
                            if (pageIndex >= (t.totalPage ?: 0)) RefreshStatus.FINISH_LOAD_MORE_NO_DATA else RefreshStatus.FINISH_LOAD_MORE.also {
                                pageIndex++
                            }, fundingHistoryState.value!!.b()!!.copy(resultList = resultList)
                        )
                    }
                }
            })
    }

    /**
     * Same paging steps as loadFundingHistory, but the pages come from getMyFundingRate and are
     * used in secondary mode.
     */
    private fun loadFundingHistoryList(symbol: String) {
        dataSource.getMyFundingRate(symbol, pageIndex, pageSize).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : a<PagingContractFundingRate>() {
                override fun a(ex: ApiException) {
                    updateRefreshStatus()
                }

                override fun onNext(t: PagingContractFundingRate) {
                    if (pageIndex == 1) {
                        fundingHistoryState.value = x0(
                            if ((t.resultList?.size
                                    ?: 0) < pageSize
                            ) RefreshStatus.FINISH_LOAD_MORE_NO_DATA else RefreshStatus.FINISH_REFRESH.also {
                                pageIndex++
                            }, t
                        )
                    } else {
                        val resultList: MutableList<ContractFundingRate> =
                            fundingHistoryState.value!!.b()!!.resultList!!.toMutableList()
                        resultList.addAll(t.resultList ?: emptyList<ContractFundingRate>())
                        fundingHistoryState.value = fundingHistoryState.value!!.a(
                            if (pageIndex >= (t.totalPage ?: 0)) RefreshStatus.FINISH_LOAD_MORE_NO_DATA else RefreshStatus.FINISH_LOAD_MORE.also {
                                pageIndex++
                            }, fundingHistoryState.value!!.b()!!.copy(resultList = resultList)
                        )
                    }
                }
            })
    }


    /**
     * Fills the state only when it is still null, using FINISH_REFRESH on page 1 and
     * FINISH_LOAD_MORE_NO_DATA otherwise, with no page. An existing value is written back
     * unchanged, and a StateFlow does not emit an equal value again.
     */
    private fun updateRefreshStatus() {
        val status =
            if (pageIndex == 1) RefreshStatus.FINISH_REFRESH else RefreshStatus.FINISH_LOAD_MORE_NO_DATA
        fundingHistoryState.value =
            fundingHistoryState.value ?: x0(status, null)

    }

    /**
     * Continues paging from the current pageIndex in whichever mode is active; nothing is loaded
     * until a symbol is set.
     */
    fun reload() {

        if (isSecondaryMode) {
            symbol?.let {
                loadFundingHistoryList(it)
            }
        } else {
            symbol?.let {
                loadFundingHistory(it)
            }
        }

    }

    /**
     * Restarts the history at page 1 for the chosen mode; the current rate and the rate list are
     * not reloaded.
     */
    fun switchMode(isSecondaryMode: Boolean) {
        pageIndex = 1
        this.isSecondaryMode = isSecondaryMode;
        if (isSecondaryMode) {
            symbol?.let {
                loadFundingHistoryList(it)
            }
        } else {
            symbol?.let {
                loadFundingHistory(it)
            }
        }

    }

    /**
     * A null symbol is stored but starts no load, and later reload and switchMode calls then do
     * nothing.
     */
    fun setSymbol(symbol: String?) {
        this.symbol = symbol
        symbol?.let {
            loadData(symbol)
        }
    }

    fun getSymbol(): String? = symbol

    /**
     * Stops the countdown when the model is cleared; viewModelScope is cancelled at the same point
     * as well.
     */
    override fun onCleared() {
        super.onCleared()
        countDownJob?.cancel()
    }

    /**
     * Cancels any earlier countdown first, so only one job writes countDownState at a time.
     */
    private fun startCountDown(info: FundingRateEntity) {
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch {
            // Whole seconds left until settlement. If nextSettleTime is 90500 ms after timestamp,
            // this gives 90, and the text is written 91 times, from 90 down to 0, one second
            // apart. A settle time already in the past gives 0 and an immediate refresh.
            var countdown =
                TimeUnit.MILLISECONDS.toSeconds((info.nextSettleTime - info.timestamp).coerceAtLeast(0))
            while (isActive) {
                countDownState.value = DateTimeHelper.N(
                    TimeUnit.SECONDS.toMillis(countdown)
                )
                if (countdown > 0) {
                    delay(1000)
                    countdown--
                } else {
                    // Cancelling its own job ends the loop at the next isActive check, but the
                    // code after this call still runs, so the refetch starts exactly once.
                    cancel()
                    // 刷新资金费率
                    symbol?.let {
                        refreshFundingRate(it)
                    }
                }
            }
        }
    }

    /**
     * Carries the three zipped results to the subscriber; fundingRate and fundingHistoryOfDay are
     * null when their request failed or returned nothing.
     */
    data class FundingResults(

        val fundingRate: FundingRateEntity?,
        val fundingHistory: x0?,
        val fundingHistoryOfDay: List<ContractFundingRate>?,
    ) {
        override fun toString(): String {
            return "Results(fundingRate=$fundingRate, fundingHistory=$fundingHistory, fundingHistoryOfDay=$fundingHistoryOfDay)"
        }
    }

}
