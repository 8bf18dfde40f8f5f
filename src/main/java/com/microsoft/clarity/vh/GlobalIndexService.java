package com.microsoft.clarity.vh;

import com.evnoto.client.mvvm.biz.globalindex.entity.GlobalKLineRequestBody;
import com.evnoto.client.mvvm.biz.globalindex.entity.GlobalKLineResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Global index service: a asks for K-line bars of an index in a time range, b for the price and
 * change of an index ("indexIdentification").
 */
public interface GlobalIndexService {

    @POST("/web/macro/global_index_kline")
    Observable<GlobalKLineResult> a(@Body GlobalKLineRequestBody body);

    @POST("/web/macro/global_index_detail")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<com.microsoft.clarity.wh.a>> b(@Body Map<String, Object> params);
}
