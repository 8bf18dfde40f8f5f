/*
 * Declares a single Retrofit GET whose RxJava Observable yields the order record list wrapped in
 * BaseJson.
 */
package com.evnoto.client.mvp.model.api.service;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.otc.OrderRecordListEntity;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * P2P API: the user's P2P order records.
 */
public interface P2pService {

    /**
     * Each entry of the map becomes a query parameter of the request.
     */
    @GET("api/v1/p2p/order-record-list")
    Observable<BaseJson<List<OrderRecordListEntity>>> getOrderRecordList(@QueryMap Map<String, Object> params);
}
