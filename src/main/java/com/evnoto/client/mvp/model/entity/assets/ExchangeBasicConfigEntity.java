/*
 * Holds exchange limits and today's usage count, and derives from them whether another exchange is
 * allowed.
 */
package com.evnoto.client.mvp.model.entity.assets;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExchangeBasicConfigEntity {

    /**
     * 限额
     */
    private BigDecimal amountLimit;

    /**
     * 币种兑换上限
     */
    private String currencyExchangeMaxLimit;

    /**
     * 可兑换次数上限
     */
    private int exchangeFrequency;

    /**
     * 是否开启兑换一键兑换开关
     */
    private boolean exchangeSwitch;

    /**
     * 兑换价格波动保护值
     */
    private String floatLimit;

    /**
     * 单次兑换限制币种数量
     */
    private int onceExchangeCountLimit;

    /**
     * 当天用户兑换总次数
     */
    private int todayExchangeTimes;

    /**
     * 是否可以兑换
     */
    public boolean isEnableExchange() {
        // The comparison is strict: with exchangeFrequency 3, a count of 2 still allows an
        // exchange and 3 does not.
        return todayExchangeTimes < exchangeFrequency;
    }
}
