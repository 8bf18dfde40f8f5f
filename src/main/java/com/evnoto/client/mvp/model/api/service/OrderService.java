/*
 * Declares the spot order endpoints under api/v1/order as Retrofit methods that return cold
 * Observables. Paged order lists come in BaseList: open orders inside BaseJson and history inside
 * MvvmApiResponse, so their callers unwrap them differently.
 */
package com.evnoto.client.mvp.model.api.service;

import com.evnoto.client.mvp.model.BaseList;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.OpenOrderEntity;
import com.evnoto.client.mvp.model.entity.account.OrderCountEntity;
import com.evnoto.client.mvp.model.entity.transaction.SpotOrderCancelReasonEntity;
import io.reactivex.Observable;
import java.util.Map;
import retrofit2.DuplicateStrategy;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Tag;
import retrofit2.http.UniqueStrategy;

/**
 * Spot order API: open and history orders, counts, cancel reasons and changes.
 */
public interface OrderService {

    /**
     * A null map key or value makes Retrofit throw IllegalArgumentException when the request is
     * built.
     */
    @GET("api/v1/order/order-cancel-reason")
    Observable<BaseJson<SpotOrderCancelReasonEntity>> getOrderCancelReason(@QueryMap Map<String, Object> params);

    @GET("api/v1/order/order-count")
    Observable<BaseJson<OrderCountEntity>> getOrderCount(@Query("orderType") String orderType, @UniqueStrategy @Tag DuplicateStrategy strategy);

    @GET("api/v1/order/spot-history-orders")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<BaseList<OpenOrderEntity>>> getSpotHistoryOrders(@QueryMap Map<String, Object> params);

    @GET("api/v1/order/spot-open-orders")
    Observable<BaseJson<BaseList<OpenOrderEntity>>> getSpotOpenOrders(@QueryMap Map<String, Object> params);

    /**
     * The map is written as the request body by the converter registered with Retrofit.
     */
    @POST("api/v1/order/modify-order")
    Observable<BaseJson<Object>> modifyOrder(@Body Map<String, Object> params);
}
