/*
 * Builds RxJava Observable requests for futures chart data for one symbol: symbol details, funding
 * rates, liquidations, long/short ratios and holdings. Each method gets its Retrofit service from
 * MyApplication's app component at the moment it is called. The class keeps no state, so its
 * methods can be called in any order. Replies from ContractService have their msg, code and data
 * copied into a new MvvmApiResponse first. FuturesChartApi requests, reached through
 * getRetrofitService, are passed on unchanged. Both paths end in ApiResponseUnwrapper.a, and its
 * result is what callers receive.
 */
package com.evnoto.client.mvvm.biz.kline.data.futures

import com.evnoto.client.app.utils.RequestMap
import com.evnoto.client.app.utils.UserController
import com.evnoto.client.mvp.model.api.service.ContractService
import com.evnoto.client.mvp.model.entity.contract.ContractFundingRate
import com.evnoto.client.mvp.model.entity.contract.FundingRateEntity
import com.evnoto.client.mvp.model.entity.contract.PagingContractFundingRate
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingHoldingChartDTO
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingLiquidationDTO
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingLongShortRatioChartDTO
import com.evnoto.client.mvvm.biz.kline.entity.FuturesDetailDto
import com.microsoft.clarity.ai.FuturesChartApi
import com.microsoft.clarity.lk.ApiResponseUnwrapper
import io.reactivex.Observable as l

class FutureTransactionChartDataSource {

    fun getSymbolInfoV2(symbol: String): l<List<FuturesDetailDto>> {
        // The query map sends a fixed client value of android along with the symbol.
        val map = RequestMap()
        map.put("client", "android")
        map["symbol"] = symbol
        return MyApplication.getAppComponent2().obtainRetrofitService(
            ContractService::class.java
        ).getSymbolInfoV2(map).map { baseJson ->
            val result = com.microsoft.clarity.lk.MvvmApiResponse<List<FuturesDetailDto>>()
            // The reply's msg, code and data are moved into a fresh MvvmApiResponse, so
            // ApiResponseUnwrapper.a gets that type rather than the raw reply. getFundingRate and
            // getMyFundingRate repeat this same rewrap.
            with(baseJson) {
                result.i(this.msg)
                result.h(this.code)
                result.g(this.data)
            }
            result
        }.let {
            ApiResponseUnwrapper.a(it)
        }
    }
    fun getFundingRate(symbol: String): l<FundingRateEntity> {
        // Unlike getSymbolInfoV2, the symbol goes to the service as a plain argument rather than
        // through a RequestMap.
        return MyApplication.getAppComponent2().obtainRetrofitService(ContractService::class.java).getFundingRate(symbol)
            .map { baseJson ->
                val result = com.microsoft.clarity.lk.MvvmApiResponse<FundingRateEntity>()
                with(baseJson) {
                    result.i(this.msg)
                    result.h(this.code)
                    result.g(this.data)
                }
                result
            }
            .let { ApiResponseUnwrapper.a(it) }
    }

    /**
     * Asks the app component for the service anew on each call, since the class holds no field for
     * it. Every FuturesChartApi method below goes through here.
     */
    fun getRetrofitService(): FuturesChartApi {
        return MyApplication.getAppComponent2().obtainRetrofitService(FuturesChartApi::class.java)
    }

    /**
     * 资金费率 分页
     */
    fun getPagedFundingRate(symbol: String, pageNum: Int, pageSize: Int): l<PagingContractFundingRate> {
        // pageNum and pageSize reach the service unchecked, so the paging bounds are whatever the
        // caller passes.
        return getRetrofitService().c(symbol, pageNum, pageSize).let {
            ApiResponseUnwrapper.a(it)
        }
    }

    fun getMyFundingRate(symbol: String, pageNum: Int, pageSize: Int): l<PagingContractFundingRate> {
        // The member id is read when this method runs, not when the Observable is subscribed. An
        // Observable built before the user changes still carries the old id.
        return MyApplication.getAppComponent2().obtainRetrofitService(ContractService::class.java)
            .getMyFundingRate(symbol, UserController.getMemberId2(), pageNum, pageSize)
            .map { baseJson ->
                val result = com.microsoft.clarity.lk.MvvmApiResponse<PagingContractFundingRate>()
                with(baseJson) {
                    result.i(this.msg)
                    result.h(this.code)
                    result.g(this.data)
                }
                result
            }
            .let { ApiResponseUnwrapper.a(it) }

    }

    fun getFundingRates(limit: Int, symbol: String): l<List<ContractFundingRate>> {
        // limit comes before symbol here, unlike the other methods, and the same order is passed
        // on to the service.
        return getRetrofitService().f(limit, symbol).let {
            ApiResponseUnwrapper.a(it)
        }
    }

    /**
     * 强平订单历史
     */
    fun getLiquidation(symbol: String, interval: String): l<ContractTradingLiquidationDTO> {
        // interval is forwarded as a raw string with no check on its value.
        return getRetrofitService().d(symbol, interval).let {
            ApiResponseUnwrapper.a(it)

        }
    }

    fun getLatestLiquidation(symbol: String): l<ContractTradingLiquidationDTO> {
        // Returns the same DTO type as getLiquidation but takes no interval, so callers can read
        // both replies with one parser.
        return getRetrofitService().g(symbol).let {
            ApiResponseUnwrapper.a(it)

        }
    }

    /**
     * 合约多空比历史
     */
    fun getLongShortRatioChart(symbol: String, interval: String, scene: String): l<ContractTradingLongShortRatioChartDTO> {
        // scene is a third free-form string forwarded with symbol and interval, unchecked.
        return getRetrofitService().e(symbol, interval, scene).let {
            ApiResponseUnwrapper.a(it)

        }
    }

    /**
     * 合约实时多空比
     */
    fun getLongShortRatio(symbol: String): l<ContractTradingLongShortRatioChartDTO> {
        // Shares ContractTradingLongShortRatioChartDTO with getLongShortRatioChart, so the live
        // and history replies have one shape.
        return getRetrofitService().a(symbol).let {
            ApiResponseUnwrapper.a(it)

        }
    }

    /**
     * 合约持仓历史
     */
    fun getHoldingChart(symbol: String, interval: String): l<ContractTradingHoldingChartDTO> {
        return getRetrofitService().h(symbol, interval).let {
            ApiResponseUnwrapper.a(it)

        }
    }

    /**
     * 合约实时持仓
     */
    fun getLatestHoldingChart(symbol: String): l<ContractTradingHoldingChartDTO> {
        // Returns the same DTO type as getHoldingChart, needing only the symbol.
        return getRetrofitService().b(symbol).let {
            ApiResponseUnwrapper.a(it)
        }
    }

}
