/*
 * Sends and fetches a user's favorite symbols and returns each result as an RxJava Observable
 * passed through ApiResponseUnwrapper.a. Every call gets the Retrofit FavoriteService again from
 * the app component, while one lazily created Gson serializes request bodies.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.repo

import com.google.gson.Gson
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.biz.market.datacenter.entity.FavoriteSymbolBean
import com.microsoft.clarity.gj.FavoriteService
import com.microsoft.clarity.lk.ApiResponseUnwrapper
import io.reactivex.Observable as l
import okhttp3.RequestBody.Companion.toRequestBody

class FavoriteRepo {
    private val _gson by lazy { Gson() }

    fun getGson(): Gson {
        return _gson
    }

    fun getApiService(): FavoriteService {
        return MyApplication.getAppComponent2().obtainRetrofitService(FavoriteService::class.java);
    }


    fun getFavorites(): l<FavoriteSymbolBean> {
        return ApiResponseUnwrapper.a(getApiService().b())
    }

    fun saveFavorites(
        symbols: List<String>,
        favoriteType: String,
        groups: List<String>?
    ): l<Any> {
        // The list is reversed before sending, so for input [A, B] the body lists B first.
        val theSymbols = symbols.reversed()
        // With groups [g1, g2] this sends
        // [{"group":"g1","favorites":["B","A"]},{"group":"g2",...}]; null groups send one entry
        // with an empty group name, while an empty list sends an empty array.
        val groupSymbols = groups?.map {
            mapOf("group" to it, "favorites" to theSymbols)
        } ?: listOf(
            mapOf("group" to "", "favorites" to theSymbols)
        )
        val json = getGson().toJson(groupSymbols)
        val body = json.toRequestBody(Api.JSON)
        return ApiResponseUnwrapper.a(getApiService().e(favoriteType, body))
    }

}
