/*
 * Holds relative paths for the red packet feature, all under /api/assetactivity/red_packet.
 * Sending, claiming, claim limits, configuration, balance and covers each have one path. Sent and
 * received packets each have a history path and a statistics path. Only the claim path carries a
 * trailing /v2 segment. The info, detail and single detail paths end in an {id} placeholder that
 * must be replaced with an id before use.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

/**
 * Final class whose String fields are compile-time constants. Callers inline their values when
 * compiled, so changing one requires recompiling the classes that use it.
 */
public final class RedPacketApiString {

    /**
     * Single eager instance created at class initialization; it has no instance fields of its own.
     */
    @NotNull
    public static final RedPacketApiString INSTANCE = new RedPacketApiString();

    // 根据id红包信息
    public static final String API_ASSET_ACTIVITY_RED_PACKET_INFO_ID =
            "/api/assetactivity/red_packet/info/{id}";

    // 根据id获取详情
    public static final String API_ASSET_ACTIVITY_RED_PACKET_DETAIL_ID =
            "/api/assetactivity/red_packet/detail/{id}";

    // 根据id返回单个红包详情
    public static final String API_ASSET_ACTIVITY_RED_PACKET_DETAIL_SINGLE_ID =
            "/api/assetactivity/red_packet/detail/single/{id}";

    // 发送红包
    public static final String API_ASSET_ACTIVITY_RED_PACKET_SEND =
            "/api/assetactivity/red_packet/send";

    // 领取红包限制
    public static final String API_ASSET_ACTIVITY_RED_PACKET_RECEIVE_RED_PACKET_LIMIT =
            "/api/assetactivity/red_packet/receive_red_packet_limit";

    // 红包配置
    public static final String API_ASSET_ACTIVITY_RED_PACKET_CONFIG =
            "/api/assetactivity/red_packet/config";

    // 领取红包
    public static final String API_ASSET_ACTIVITY_RED_PACKET_RECEIVE_RED_PACKET =
            "/api/assetactivity/red_packet/receive_red_packet/v2";

    // 领取详情
    public static final String API_ASSET_ACTIVITY_RED_PACKET_RECEIVE_DETAIL =
            "/api/assetactivity/red_packet/receive/detail";

    // 发送记录
    public static final String API_ASSET_ACTIVITY_RED_PACKET_SEND_HISTORY =
            "/api/assetactivity/red_packet/send/history";

    // 发送统计
    public static final String API_ASSET_ACTIVITY_RED_PACKET_SEND_STATISTICS =
            "/api/assetactivity/red_packet/send/statistics";

    // 接收统计
    public static final String API_ASSET_ACTIVITY_RED_PACKET_RECEIVED_STATISTICS =
            "/api/assetactivity/red_packet/received/statistics";

    // 接收记录
    public static final String API_ASSET_ACTIVITY_RED_PACKET_RECEIVED_HISTORY =
            "/api/assetactivity/red_packet/received/history";

    // 红包余额
    public static final String API_ASSET_ACTIVITY_RED_PACKET_BALANCE =
            "/api/assetactivity/red_packet/balance";

    // 封面
    public static final String API_ASSET_ACTIVITY_RED_PACKET_COVER =
            "/api/assetactivity/red_packet/cover";

    private RedPacketApiString() {}
}
