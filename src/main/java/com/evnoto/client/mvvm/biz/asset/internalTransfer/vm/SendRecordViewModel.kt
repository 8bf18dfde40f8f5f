/*
 * Loads paged send records and a coin list for a transfer-history screen and publishes both
 * through LiveData. getSendRecord builds the request from a default two-month window ending now,
 * lets any filter in filterLiveData override it, then appends each returned page to records and
 * writes the queried range to statusLiveData. getAssetCommonCurrencies makes a request only while
 * the coins list has not been filled.
 */
package com.evnoto.client.mvvm.biz.asset.internalTransfer.vm

import androidx.lifecycle.MutableLiveData
import com.evnoto.client.app.utils.RequestMap
import com.evnoto.client.mvvm.biz.asset.internalTransfer.entity.bo.SendRecordFilterParamBo
import com.evnoto.client.mvvm.biz.asset.internalTransfer.repo.SendRecordRepo
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo.CoinBo
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.bl.BaseListViewModel
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.ListEmptyChecks
import com.microsoft.clarity.rm.AppToast
import com.microsoft.clarity.xk.b

class SendRecordViewModel : BaseListViewModel() {
    val repo: SendRecordRepo by lazy {
        SendRecordRepo()
    }
    /**
     * Collects items across pages; observers only ever receive copies of it through
     * recordsLiveData, never this list itself.
     */
    private val records = arrayListOf<com.microsoft.clarity.kg.SendRecordItem>()
    val recordsLiveData = MutableLiveData<List<com.microsoft.clarity.kg.SendRecordItem>>()
    val coinsLiveData = MutableLiveData<List<CoinBo>>()

    var coins: List<CoinBo> = arrayListOf()
    val statusLiveData = MutableLiveData<String>()
    val filterLiveData = MutableLiveData<SendRecordFilterParamBo>()
    /**
     * isSwitchCurrency resets l to 1 before it is sent as the page and also clears records on
     * success; isRefresh alone is only handed to the observer.
     */
    fun getSendRecord(isRefresh: Boolean, isSwitchCurrency: Boolean, needLoading: Boolean = false) {
        val params = RequestMap().apply {
            if (isSwitchCurrency) {
                l = 1
            }
            put("pageSize", m)
            put("page", l)
            // Start and end default to the two-month window; a filter startTime or endTime is put
            // under the same key afterwards and replaces them.
            put("from", SendRecordFilterParamBo.getTwoMonthAgoTime())
            put("to", DateTimeHelper.F(System.currentTimeMillis(), null))
            filterLiveData.value?.let {
                if (!it.currencyCoinID.isNullOrEmpty()) {
                    put("currency", it.currencyCoinID)
                }
                if (!it.directionParam.isNullOrEmpty()) {
                    put("recordType", it.directionParam)
                }
                it.startTime?.let {
                    put("from", it)
                }
                it.endTime?.let {
                    put("to", it)
                }
            }
        }
        // Inside run, this is the observable, so the view-model calls need the qualified this;
        // with needLoading, m(true, …) runs on subscribe and l(false) once the stream ends or is
        // disposed.
        val repo = repo
            .getSendRecord(params)
            .run {
                if (needLoading) {
                    doOnSubscribe {
                        this@SendRecordViewModel.m(true, com.microsoft.clarity.t8.LocalizedTexts.x6())
                    }.doFinally {
                        this@SendRecordViewModel.l(false)
                    }
                } else {
                    this
                }
            }
        repo
            .b(this)
            .subscribe(object : com.microsoft.clarity.nk.PageLoadObserver<List<com.microsoft.clarity.kg.SendRecordItem>, SendRecordViewModel>(this, isRefresh, isSwitchCurrency) {
                override fun c(data: List<com.microsoft.clarity.kg.SendRecordItem>) {
                    super.c(data)
                    // Without a currency switch, each page is appended to the items already
                    // loaded.
                    if (isSwitchCurrency) {
                        records.clear()
                    }
                    records.addAll(data)
                    recordsLiveData.postValue(ArrayList(records))
                    // Reads from and to back out of params, so the text shows any filter
                    // overrides; both must be Long or the cast throws.
                    statusLiveData.value =
                        DateTimeHelper.z(params["from"] as Long) + " - " + DateTimeHelper.z(params["to"] as Long)
                }

                override fun b(ex: ApiException) {
                    statusLiveData.value = "--"
                }
            })
    }

    fun getAssetCommonCurrencies() {
        // When ListEmptyChecks.a(coins) is false, a copy of the cached list is posted and no
        // request is made.
        if (!ListEmptyChecks.a(coins)) {
            coinsLiveData.postValue(ArrayList(coins))
        } else {
            repo
                .getAssetCommonCurrencies()
                .doOnSubscribe {
                    m(true, com.microsoft.clarity.t8.LocalizedTexts.x6())
                }.doFinally {
                    l(false)
                }
                .b(this)
                .subscribe(object : com.microsoft.clarity.nk.a<List<CoinBo>>() {
                    override fun onNext(list: List<CoinBo>) {
                        // Stored so that later calls can skip the request.
                        coins = list
                        coinsLiveData.postValue(list)
                    }

                    override fun a(ex: ApiException) {
                        AppToast.n(ex.errorMsg)
                    }
                })
        }
    }
}
