/*
 * Fetches and saves one combined favorites list and its names, returning RxJava Observables
 * unwrapped by ApiResponseUnwrapper.a. Each request body is a small map turned into JSON by one
 * lazily created Gson and sent as Api.JSON. The Retrofit service is looked up again from the app
 * component on every call. Both save methods reverse the list before sending, but
 * queryFavoriteNames keeps the caller's order.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.repo

import com.google.gson.Gson
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.biz.market.datacenter.entity.NewFavoriteSymbolBean
import com.microsoft.clarity.gj.FavoriteService
import com.microsoft.clarity.lk.ApiResponseUnwrapper
import io.reactivex.Observable as l
import okhttp3.RequestBody.Companion.toRequestBody

class NewFavoriteRepo {
    private val _gson by lazy { Gson() }

    fun getGson(): Gson {
        return _gson
    }

    fun getApiService(): FavoriteService {
        return MyApplication.getAppComponent2().obtainRetrofitService(FavoriteService::class.java);
    }

    fun getFavoriteSymbols(): l<NewFavoriteSymbolBean> {
        return ApiResponseUnwrapper.a(getApiService().g())
    }

    fun saveFavorites(symbolList: List<String>): l<Any> {
        //从后面开始叠加顺序
        val jsonMap = mapOf("type" to "SPOT_AND_CONTRACT", "favorites" to symbolList.reversed())
        // For input [A, B, C] the body is {"type":"SPOT_AND_CONTRACT","favorites":["C","B","A"]}.
        val json = getGson().toJson(jsonMap)
        val body = json.toRequestBody(Api.JSON)
        return ApiResponseUnwrapper.a(getApiService().f(body))
    }

    fun queryFavoriteNames(symbols: List<String>): l<Any> {
        // Not reversed, unlike the two save methods.
        val map = mapOf("type" to "SPOT_AND_CONTRACT", "names" to symbols)
        val json = getGson().toJson(map)
        val body = json.toRequestBody(Api.JSON)
        return ApiResponseUnwrapper.a(getApiService().a(body))
    }

    fun saveFavoriteNames(symbolList: List<String>): l<Any> {
        //从后面开始叠加顺序
        val symbols = symbolList.reversed()
        // Only a "names" key is sent here, with no "type" field.
        val jsonStr = getGson().toJson(mapOf("names" to symbols))
        val body = jsonStr.toRequestBody(Api.JSON)
        return ApiResponseUnwrapper.a(getApiService().d(body))
    }
}
