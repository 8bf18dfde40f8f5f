/*
 * Holds the details of a margin order for a tracking point on top of the base result. It has
 * string prices and amounts, an int leverage and a first-order flag, with Lombok-generated
 * isFirstTime() and setFirstTime().
 */
package com.evnoto.client.app.analyze.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode include success, errMsg and errCode.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class MarginOrderPointDto extends BasePointDto {


    /**
     * 委托ID
     */
    private String orderId;

    /**
     * 买入、卖出
     */
    private String tradeDirection;

    /**
     * 委托模式
     */
    private String tradeMode;

    /**
     * 委托类型
     */
    private String orderType;

    /**
     * 触发价
     */
    private String triggerPrice;

    /**
     * 委托价
     */
    private String price;

    /**
     * 委托数量
     */
    private String quantity;

    /**
     * 交易币对
     */
    private String tradePair;

    /**
     * 杠杆倍数
     */
    private int multiple;

    /**
     * 交易额(标的)
     */
    private String tradeAmount;

    /**
     * 交易额(USDT)
     */
    private String tradeAmountUsdt;

    /**
     * 是否首笔下单
     */
    private boolean isFirstTime;


    /**
     * The only constructor, and errCode stays null unless it is set.
     */
    public MarginOrderPointDto(boolean success, String errMsg) {
        super(success, errMsg);
    }
}
