/*
 * Turns spot-account statement responses from SpotStatementService into objects ready for display.
 * Each list method unwraps the response with ApiResponseUnwrapper.a, flattens it to single
 * elements, maps each one, and collects them back into an Observable that emits one list. Type and
 * trade labels come from LanguagePack.A, using keys built from a fixed prefix plus type codes.
 * Coin lists are sorted by name and then regrouped by their first character. The repo holds no
 * state of its own.
 */
package com.evnoto.client.mvvm.biz.asset.spothistory.repo

import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo.CoinBo
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo.TypeBo
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.dto.CoinDto
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.dto.TransactionLogItemDto
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.dto.TransactionSummaryDto
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.lk.ApiResponseUnwrapper
import com.microsoft.clarity.ma.CollectionEmptyChecks
import com.microsoft.clarity.ma.LanguagePack
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.ma.SpotMarketDataCenter
import com.microsoft.clarity.ma.TextHelper
import io.reactivex.Observable as l
import okhttp3.RequestBody

class SpotAccountStatementRepo {

    /**
     * The getter asks the app component for the service again on every read, so it is never cached
     * here.
     */
    val apiService: com.microsoft.clarity.gg.SpotStatementService
        get() = MyApplication.getAppComponent2().a(com.microsoft.clarity.gg.SpotStatementService::class.java) as com.microsoft.clarity.gg.SpotStatementService

    fun getSpotMainTypeList(): l<List<TypeBo>> {
        // The server's order of main types is kept, and each label is looked up under a key built
        // from the prefix, "_" and the raw sub type.
        return ApiResponseUnwrapper.a(apiService.b())
            .flatMapIterable<String> { strings -> strings }
            .map<TypeBo> { subType ->
                TypeBo(subType, LanguagePack.A(
                    TextHelper.e(
                        "mc_prefix_assets_type",
                        "_",
                        subType
                    )
                ))
            }
            .toList().toObservable()
    }

    /**
     * Unlike the main-type labels, these keys carry the main type lowercased, through
     * buildSubTypeKey.
     */
    fun getSystemSpotSubTypeList(mainType: String): l<List<TypeBo>> {
        return ApiResponseUnwrapper.a(apiService.e(mainType))
            .flatMapIterable<String> { strings -> strings }
            .map<TypeBo> { subType ->
                TypeBo(
                    subType,
                    buildSubTypeKey(mainType, subType)
                )
            }
            .toList().toObservable()
    }

    fun getSystemSpotCoinList(): l<List<CoinBo>> {

        // Null entries are dropped and the rest are copied into a new ArrayList, because handData
        // sorts its argument in place.
        return ApiResponseUnwrapper.a(apiService.a())
            .map<List<CoinDto>> { coinDtos -> handData(ArrayList(coinDtos.filterNotNull())) }
            .flatMapIterable<CoinDto> { coinDtos -> coinDtos }
            .map<CoinBo> { coinDto ->
                CoinBo(
                    "",
                    coinDto.vcoinName,
                    coinDto.vcoinId,
                    false,
                    1
                )
            }
            .toList().toObservable()
    }

    /**
     * This sorts the given list in place, then hands it to partitionCoins for grouping.
     */
    fun handData(coins: ArrayList<CoinDto>): List<CoinDto> {
        // 按 name 排序
        coins.sortWith { o1, o2 ->
            if (o1.vcoinName == null && o2.vcoinName == null) {
                // Two coins without names count as equal, so their relative order is kept.
                return@sortWith 0
            } else if (o1.vcoinName == null) {
                // A coin with a null name sorts before every named coin.
                return@sortWith -1
            } else if (o2.vcoinName == null) {
                return@sortWith 1
            }
            // The comparison ignores case, so "btc" sorts before "ETH".
            o1.vcoinName!!.compareTo(o2.vcoinName!!, ignoreCase = true)
        }
        return partitionCoins(coins)
    }

    fun queryTransLog(body: RequestBody): l<List<com.microsoft.clarity.vg.SpotAccountStatementItem>> {
        // A null page or a null result list emits an empty list rather than an error, and a null
        // transTime is shown as "--".
        return ApiResponseUnwrapper.a(apiService.f(body))
            .flatMapIterable<TransactionLogItemDto> { transactionLogDto ->
                transactionLogDto?.result ?: ArrayList()
            }
            .map<com.microsoft.clarity.vg.SpotAccountStatementItem> { logItem ->
                com.microsoft.clarity.vg.SpotAccountStatementItem(
                    SpotMarketDataCenter.N().K(logItem.vcoinName),
                    formatAmount(logItem.transAmount, logItem.transType),
                    logItem.transTime?.let { TextHelper.y(it.toLong()) } ?: "--",
                    getTradeTypeName(logItem.tradeType, logItem.transType),
                    logItem.transType
                )
            }
            .toList().toObservable()
    }

    fun queryTransactionSummary(body: RequestBody): l<TransactionSummaryDto> {
        return ApiResponseUnwrapper.a(apiService.c(body))
    }

    /**
     * A null amount gives "--". A null transType gives no sign, a transType above 0 gives "+", and
     * 0 or a negative value gives "-".
     */
    fun formatAmount(amount: String?, transType: Int?): String {
        return amount?.let {
            TextHelper.e(
                transType?.let {
                    when {
                        it > 0 -> "+"
                        else -> "-"
                    }
                } ?: "",
                LocalizedNumberFormatter.c(e.J(amount, 8))
            )
        } ?: "--"
    }

    /**
     * A null or empty input returns a new empty list. Because forEach keeps the input order, each
     * group stays in name order.
     */
    fun partitionCoins(coins: List<CoinDto>?): List<CoinDto> {
        if (CollectionEmptyChecks.a(coins)) return ArrayList()
        val leLetters = ArrayList<CoinDto>()
        val leDigits = ArrayList<CoinDto>()
        val leOthers = ArrayList<CoinDto>()

        // Each coin is placed by its first character. It goes to the first group whose test
        // (TextHelper.K, then TextHelper.N) accepts that character, and otherwise to the others
        // group, as does a coin with a null name.
        coins!!.forEach { coin ->
            val c = coin.vcoinName?.let { it[0] }
            when {
                c != null && TextHelper.K(c) -> leLetters.add(coin)
                c != null && TextHelper.N(c) -> leDigits.add(coin)
                else -> leOthers.add(coin)
            }
        }
        // Inserting at index 0 puts the K group after the N group, so the result order is N group,
        // K group, then others.
        leLetters.addAll(0, leDigits)
        leLetters.addAll(leOthers)
        return leLetters
    }

    /**
     * Only transType 1 maps to "positive", unlike formatAmount, which marks any value above 0 with
     * "+". For example, tradeType "X" with transType 2 gives the key
     * "mc_prefix_assets_code_negative_X". A null value leaves its segment out.
     */
    fun getTradeTypeName(tradeType: String?, transType: Int?): String {
        val keyPrefix = transType?.let {
            when {
                transType == 1 -> "positive"
                else -> "negative"
            }
        }
        val key = StringBuilder()
        key.append("mc_prefix_assets_code")
        if (keyPrefix != null) {
            key.append("_")
            key.append(keyPrefix)
        }
        if (tradeType != null) {
            key.append("_")
            key.append(tradeType)
        }
        return LanguagePack.A(key.toString())
    }

    companion object {

        /**
         * Only mainType is lowercased here, and subType is used as given.
         */
        fun buildSubTypeKey(mainType: String, subType: String): String {
            return LanguagePack.A(
                TextHelper.e(
                    "mc_prefix_assets_type", "_",
                    mainType.lowercase(),
                    "_",
                    subType
                )
            )
        }
    }
}
