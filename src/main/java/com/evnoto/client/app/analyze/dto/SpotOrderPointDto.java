/*
 * Carries the fields of one spot-order analytics point on top of BasePointDto; Lombok generates
 * the accessors, toString, and equals/hashCode that also compare the superclass state. Unlike the
 * sibling point DTOs, it is built through the two-argument BasePointDto constructor that takes an
 * event id rather than a module and an event.
 */
package com.evnoto.client.app.analyze.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 现货下单
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class SpotOrderPointDto extends BasePointDto {
    private String orderId;
    /**
     * 订单类型: 市价单/限价单/计划委托
     */
    private String orderType;
    /**
     * 交易方向:买入/卖出
     */
    private String tradeDirection;
    /**
     * 触发价格
     */
    private String triggerPrice;
    /**
     * 委托价格
     */
    private String price;
    /**
     * 委托数量
     */
    private String quantity;
    /**
     * 交易对
     */
    private String tradePair;
    /**
     * 交易金额(交易币种)
     */
    private String tradeAmount;
    /**
     * 交易金额 USDT
     */
    private String tradeAmountUsdt;
    /**
     * 首次下单
     */
    private boolean isFirstTime;
    /**
     * 涨跌幅
     */
    private boolean upDown;
    /**
     * 是否收藏
     */
    private boolean isFavorite;
    /**
     * 滑动滑块的结果
     */
    private int sliderResult;
    /**
     * 失败码
     */
    private String failCode;
    /**
     * 深度类型
     */
    private String orderBookType;
    /**
     * 深度合并
     */
    private String orderBookDepth;

    /**
     * 市场类型：spot：现货, c2c: 币币
     */
    private String marketType;

    /**
     * k线周期
     */
    private String kLineInterval;

    /**
     * Sets only the inherited state; every field declared here stays null, false or 0 until its
     * setter is called.
     */
    public SpotOrderPointDto(boolean isTimer, String eventId) {
        super(isTimer, eventId);
    }
}
