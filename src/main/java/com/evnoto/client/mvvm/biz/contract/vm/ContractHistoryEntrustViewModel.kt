/*
 * Loads paged history for one of four order kinds, picked by tabType, and publishes each kind's
 * accumulated list through LiveData. Each loader builds a RequestMap from the page size and page
 * number fields of the base class, an optional symbol, and a states filter that the only flag
 * narrows. It then subscribes a PageLoadObserver to the repository call. A refresh resets the page
 * number to 1 and clears the kept list before the new page is appended, so pages pile up across
 * calls until the next refresh. The override that receives an ApiException only logs it.
 */
package com.evnoto.client.mvvm.biz.contract.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evnoto.client.app.utils.RequestMap
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity
import com.evnoto.client.mvvm.biz.future.entity.bo.LimitEntrustBO
import com.evnoto.client.mvvm.biz.future.repo.FutureOrderRecordRepo
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.bl.BaseListViewModel
import com.microsoft.clarity.nk.PageLoadObserver
import com.microsoft.clarity.qh.c
import com.microsoft.clarity.qh.d
import com.microsoft.clarity.ql.f

/**
 * 历史记录
 */
class ContractHistoryEntrustViewModel : BaseListViewModel() {
    /**
     * Chooses the loader in loadByType: 1 is stop orders, 2 trade, 3 plan, and any other value,
     * including the default 0, loads limit orders.
     */
    var tabType = 0

    /**
     * Created on first use, then shared by all four loaders.
     */
    private val mFutureRecordRepo by lazy {
        FutureOrderRecordRepo()
    }

    val totalCountLiveData = MutableLiveData<Int>()

    /**
     * Kept across pages; the LiveData below is posted this same list instance each time, not a
     * copy.
     */
    val limitEntrustList = arrayListOf<LimitEntrustBO>()
    val limitEntrustLiveData = MutableLiveData<List<LimitEntrustBO>>()

    val stopOrderList = arrayListOf<ContractStopOrderEntity>()
    val stopOrderLiveData = MutableLiveData<List<ContractStopOrderEntity>>()

    val planOrderList = arrayListOf<d>()
    val planOrderLiveData = MutableLiveData<List<d>>()

    val tradeOrderList = arrayListOf<c>()
    val tradeOrderLiveData = MutableLiveData<List<c>>()

    /**
     * All four loaders take the same arguments: showLoading and refresh go to PageLoadObserver,
     * symbol filters only when non-empty, and only picks the narrower states set.
     */
    fun loadByType(showLoading:Boolean, refresh:Boolean, symbol:String, only:Boolean) {
        when (tabType) {
            1 -> loadStopEntrusts(showLoading, refresh, symbol, only)
            2 -> loadTradeEntrusts(showLoading, refresh, symbol, only)
            3 -> loadPlanEntrusts(showLoading, refresh, symbol, only)
            else -> loadLimitEntrusts(showLoading, refresh, symbol, only)
        }
    }

    /**
     * Limit orders send states "3,5" when only is set and "3,4,5" otherwise, always with category
     * "1,6", using the page_size and page_num keys.
     */
    fun loadLimitEntrusts(showLoading:Boolean, refresh:Boolean, symbol:String, only:Boolean) {
        val map = RequestMap()
        if (refresh) {
            // A refresh restarts at page 1; these loaders never advance l themselves, so without a
            // refresh l is sent as it stands.
            l = 1
        }
        map["page_size"] = m
        map["page_num"] = l
        // An empty symbol leaves the key out rather than sending an empty value.
        if (!TextUtils.isEmpty(symbol)) {
            map["symbol"] = symbol
        }
        map["states"] = if (only) "3,5" else "3,4,5"

        map["category"] = "1,6"

        // showLoading and refresh are passed to PageLoadObserver together with this view model, so
        // the base observer has both flags for this request.
        com.microsoft.clarity.xk.b.b(mFutureRecordRepo.getHistoryLimitEntrusts(map), this)
            .subscribe(object :
                PageLoadObserver<List<LimitEntrustBO>, ContractHistoryEntrustViewModel>(
                    this,
                    showLoading,
                    refresh
                ) {
                override fun c(data: List<LimitEntrustBO>) {
                    // The base c runs before the list is touched.
                    super.c(data)
                    f
                        .o("MVVM_DEMO")
                        .j("testNetRequestWithLoadingDialog ------> $data")
                    // A refresh drops the old entries; otherwise this page is appended to what
                    // earlier calls loaded.
                    if (refresh) {
                        limitEntrustList.clear()
                    }
                    limitEntrustList.addAll(data)
                    limitEntrustLiveData.postValue(limitEntrustList)
                }

                // Overridden without calling super; the ApiException is only written to the log
                // under the MVVM_DEMO tag.
                override fun b(ex: ApiException) {
                    f
                        .o("MVVM_DEMO")
                        .b("testNetRequestWithLoadingDialog ------> $ex")
                }
            })
    }

    /**
     * Stop orders also send is_finished 1, with states "3,5" or "2,3,5", and use the same page
     * keys as limit orders but no category.
     */
    fun loadStopEntrusts(showLoading:Boolean, refresh:Boolean, symbol:String, only:Boolean) {
        val map = RequestMap()
        if (refresh) {
            l = 1
        }
        map["is_finished"] = 1
        map["page_num"] = l
        map["page_size"] = m

        if (!TextUtils.isEmpty(symbol)) {
            map["symbol"] = symbol
        }
        map["states"] = if (only) "3,5" else "2,3,5"

        com.microsoft.clarity.xk.b.b(mFutureRecordRepo.loadStopOrders(map), this)
            .subscribe(object :
                PageLoadObserver<List<ContractStopOrderEntity>, ContractHistoryEntrustViewModel>(
                    this,
                    showLoading,
                    refresh
                ) {
                override fun c(data: List<ContractStopOrderEntity>) {
                    super.c(data)
                    f
                        .o("MVVM_DEMO")
                        .j("testNetRequestWithLoadingDialog ------> $data")
                    if (refresh) {
                        stopOrderList.clear()
                    }
                    stopOrderList.addAll(data)
                    stopOrderLiveData.postValue(stopOrderList)
                }

                override fun b(ex: ApiException) {
                    f
                        .o("MVVM_DEMO")
                        .b("testNetRequestWithLoadingDialog ------> $ex")
                }
            })
    }

    /**
     * This loader uses the pageSize and pageIndex keys instead of the snake_case ones the other
     * loaders send, with states "2,3" or "2,3,4", and fetches through getTrailingEntrusts.
     */
    fun loadPlanEntrusts(showLoading:Boolean, refresh:Boolean, symbol:String, only:Boolean) {
        val map = RequestMap()
        if (refresh) {
            l = 1
        }
        map["pageSize"] = m
        map["pageIndex"] = l
        if (!TextUtils.isEmpty(symbol)) {
            map["symbol"] = symbol
        }

        map["states"] = if (only) "2,3" else "2,3,4"

        com.microsoft.clarity.xk.b.b(mFutureRecordRepo.getTrailingEntrusts(map), this)
            .subscribe(object :
                PageLoadObserver<List<c>, ContractHistoryEntrustViewModel>(
                    this,
                    showLoading,
                    refresh
                ) {
                override fun c(data: List<c>) {
                    super.c(data)
                    f
                        .o("MVVM_DEMO")
                        .j("testNetRequestWithLoadingDialog ------> $data")
                    if (refresh) {
                        tradeOrderList.clear()
                    }
                    tradeOrderList.addAll(data)
                    tradeOrderLiveData.postValue(tradeOrderList)
                }

                override fun b(ex: ApiException) {
                    f
                        .o("MVVM_DEMO")
                        .b("testNetRequestWithLoadingDialog ------> $ex")
                }
            })
    }

    /**
     * States are "3,4,5" with only and "2,3,4,5" otherwise, fetched through getTriggerEntrusts
     * with the same page keys as limit orders.
     */
    fun loadTradeEntrusts(showLoading:Boolean, refresh:Boolean, symbol:String, only:Boolean) {
        val map = RequestMap()
        if (refresh) {
            l = 1
        }
        map["page_size"] = m
        map["page_num"] = l
        if (!TextUtils.isEmpty(symbol)) {
            map["symbol"] = symbol
        }

        map["states"] = if (only) "3,4,5" else "2,3,4,5"

        com.microsoft.clarity.xk.b.b(mFutureRecordRepo.getTriggerEntrusts(map), this)
            .subscribe(object :
                PageLoadObserver<List<d>, ContractHistoryEntrustViewModel>(
                    this,
                    showLoading,
                    refresh
                ) {
                override fun c(data: List<d>) {
                    super.c(data)
                    f
                        .o("MVVM_DEMO")
                        .j("testNetRequestWithLoadingDialog ------> $data")
                    if (refresh) {
                        planOrderList.clear()
                    }
                    planOrderList.addAll(data)
                    planOrderLiveData.postValue(planOrderList)
                }

                override fun b(ex: ApiException) {
                    f
                        .o("MVVM_DEMO")
                        .b("testNetRequestWithLoadingDialog ------> $ex")
                }
            })
    }
}
