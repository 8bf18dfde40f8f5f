/*
 * Declares the Retrofit calls under api/v1/red-packet/ for reading balances, config, covers and
 * packet details, and for receiving and sending red packets. Each method returns an RxJava
 * Observable of a BaseJson wrapper. The request is only sent when the Observable is subscribed.
 */
package com.evnoto.client.mvp.model.api.service;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.redbag.ReceiveGiftInfoDetailEntity;
import com.evnoto.client.mvp.model.entity.redbag.ReceivedRedPacketEntity;
import com.evnoto.client.mvp.model.entity.redbag.RedEnvelopeSupportCurrencyEntity;
import com.evnoto.client.mvp.model.entity.redbag.RedPacketConfigEntity;
import com.evnoto.client.mvp.model.entity.redbag.RedPacketCoverEntity;
import com.evnoto.client.mvp.model.entity.redbag.RedPacketInfoEntity;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Red packet API: config, covers, balances, sending and receiving red packets.
 */
public interface RedPacketService {

    @GET("api/v1/red-packet/red-packet-balance")
    Observable<BaseJson<List<RedEnvelopeSupportCurrencyEntity>>> getRedPacketBalance();

    /**
     * The config query comes from the map, so every entry becomes a query parameter. A null key or
     * value makes the call fail rather than being dropped.
     */
    @GET("api/v1/red-packet/red-packet-config")
    Observable<BaseJson<RedPacketConfigEntity>> getRedPacketConfig(@QueryMap Map<String, Object> params);

    @GET("api/v1/red-packet/red-packet-cover")
    Observable<BaseJson<List<RedPacketCoverEntity>>> getRedPacketCover();

    /**
     * packetNo here and redPacketId in getRedPacketInfo are different query keys. A null value
     * leaves that parameter out of the URL.
     */
    @GET("api/v1/red-packet/red-packet-detail-info")
    Observable<BaseJson<ReceiveGiftInfoDetailEntity>> getRedPacketDetailInfo(@Query("packetNo") String packetNo);

    @GET("api/v1/red-packet/red-packet-info")
    Observable<BaseJson<RedPacketInfoEntity>> getRedPacketInfo(@Query("redPacketId") String redPacketId);

    /**
     * Receiving posts the map as the body through the configured converter, not as query
     * parameters.
     */
    @POST("api/v1/red-packet/request-receive-red-packet")
    Observable<BaseJson<ReceivedRedPacketEntity>> requestReceiveRedPacket(@Body Map<String, Object> params);

    /**
     * Sending splits its input: the map becomes query parameters, while the RequestBody goes out
     * exactly as the caller built it, with the caller's content type.
     */
    @POST("api/v1/red-packet/send-red-envelopes-post")
    Observable<BaseJson<Object>> sendRedEnvelopesPost(@QueryMap Map<String, Object> params, @Body RequestBody body);
}
