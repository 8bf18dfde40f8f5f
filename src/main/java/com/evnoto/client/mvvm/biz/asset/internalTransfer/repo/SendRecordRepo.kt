/*
 * Builds the Rx streams behind the send-record list and the common-currency list, both read from
 * retrofitService. getSendRecord turns every returned record into a SendRecordItem and gathers the
 * items back into one list emission. getAssetCommonCurrencies drops null names, sorts the rest
 * case-insensitively, reorders them with groupByFirstChar and wraps each name in a CoinBo.
 */
package com.evnoto.client.mvvm.biz.asset.internalTransfer.repo

import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo.CoinBo
import com.microsoft.clarity.kg.SendRecordItem
import com.microsoft.clarity.lk.ApiResponseUnwrapper
import com.microsoft.clarity.ma.CollectionEmptyChecks
import com.microsoft.clarity.ma.SpotMarketDataCenter
import com.microsoft.clarity.ma.TextHelper
import io.reactivex.Observable as l

class SendRecordRepo {

    fun getSendRecord(param: Map<String, Any>): l<List<SendRecordItem>> {
        // The stream emits exactly one list. flatMapIterable splits the result into single
        // records, map converts each record, and toList().toObservable() collects them again. A
        // null response item or a null result gives an empty list.
        return ApiResponseUnwrapper.a(retrofitService.d(param))
            .flatMapIterable { it?.result ?: arrayListOf() }
            .map { dto ->
                SendRecordItem(
                    dto.transNo,
                    dto.state,
                    SpotMarketDataCenter.N().K(dto.currency),
                    dto.amount,
                    if (dto.remark.isNullOrEmpty()) "--" else {
                        dto.remark
                    },
                    dto.createTime?.let { TextHelper.y(it.toLong()) } ?: "--",
                    dto.paymentDetails, dto.direction
                )

            }
            .toList()
            .toObservable()
    }

    fun getAssetCommonCurrencies(): l<List<CoinBo>> {

        // filterNotNull runs before the copy into an ArrayList because handData sorts the list it
        // receives in place.
        return ApiResponseUnwrapper.a(retrofitService.g())
            .map { handData(ArrayList(it.filterNotNull())) }
            .flatMapIterable { it }
            .map { coinName ->
                CoinBo("", SpotMarketDataCenter.N().K(coinName), coinName, false, 1)
            }
            .toList()
            .toObservable()
    }
    private fun handData(currencies: ArrayList<String>): List<String> {
        // The sort is stable, so groupByFirstChar keeps this case-insensitive order inside each
        // bucket. Equal-ignoring-case names such as "Abc" and "ABC" keep their incoming order.
        currencies.sortWith { o1, o2 ->
            o1.compareTo(o2, ignoreCase = true)
        }
        return groupByFirstChar(currencies)
    }

    fun groupByFirstChar(currencies: List<String>): List<String> {
        if (CollectionEmptyChecks.a(currencies)) return ArrayList<String>()
        // 三组容器：字母、数字、其他
        val letters: MutableList<String> = ArrayList<String>()
        val numbers: MutableList<String> = ArrayList<String>()
        val others: MutableList<String> = ArrayList<String>()

        // 分组：首字符为字母 -> letters；首字符为数字 -> numbers；其它 -> others
        for (s in currencies) {
            val ch = s?.get(0)
            if (ch != null) {
                // The first check that matches decides the bucket. Each bucket keeps the order of
                // the input.
                if (TextHelper.K(ch)) {
                    letters.add(s)
                } else if (TextHelper.N(ch)) {
                    numbers.add(s)
                } else {
                    others.add(s)
                }
            } else {
                others.add(s)
            }
        }
        // 合并：numbers + letters + others
        letters.addAll(0, numbers)
        letters.addAll(others)
        // The result is the letters container itself, which is built fresh on every call.
        return letters
    }

    /**
     * The getter runs on every access, so each request asks the app component for the service
     * again.
     */
    private val retrofitService: com.microsoft.clarity.gg.SpotStatementService
        get() = MyApplication.getAppComponent2()
            .obtainRetrofitService(com.microsoft.clarity.gg.SpotStatementService::class.java)
}
