/*
 * Lombok-generated bean of three string totals: USDT value, count and CNY amount.
 */
package com.evnoto.client.mvp.model.entity.redbag;

import lombok.Data;

@Data
public class RedPacketStatisticsEntity {

    /**
     * usdt值
     */
    private String usdtValue;

    /**
     * 个数
     */
    private String count;

    /**
     * cny法币换算值
     */
    private String cnyAmount;
}
