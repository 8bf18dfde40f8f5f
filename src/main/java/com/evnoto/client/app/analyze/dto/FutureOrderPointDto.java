/*
 * Holds the details of a futures order for a tracking point on top of the base result. Prices,
 * quantities and amounts are kept as strings, and leverage is an int. Lombok generates getters and
 * setters; for the boolean isReduceOnly they are isReduceOnly() and setReduceOnly().
 */
package com.evnoto.client.app.analyze.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Without callSuper, toString leaves out the base success, errMsg and errCode, and the two track
 * fields are excluded too.
 */
@Getter
@Setter
@ToString
public class FutureOrderPointDto extends BasePointDto {

    /**
     * 合约余额
     */
    private String futureBalance;

    /**
     * 开仓、平仓
     */
    private String operationType;

    /**
     * 全仓、逐仓
     */
    private String tradeMethod;

    /**
     * 多仓、空仓
     */
    private String tradeDirection;

    /**
     * 合约名称
     */
    private String futuresName;

    /**
     * 合约类型 U本位、币本位
     */
    private String futuresType;

    /**
     * 委托类型	限价委托、计划委托、仓位止盈止损、TP/SL
     */
    private String orderType;

    /**
     * 委托价
     */
    private String price;

    /**
     * 委托数量
     */
    private String quantity;

    /**
     * 杠杆倍数
     */
    private int multiple;

    /**
     * 条件单类型
     */
    private String backType;

    /**
     * 回调数值
     */
    private String backValue;

    /**
     * 止损价
     */
    private String stopLossPrice;

    /**
     * 止盈价
     */
    private String takeProfitPrice;

    /**
     * 保证金
     */
    private String marginType;

    /**
     * 交易额
     */
    private String tradeAmount;

    /**
     * 触发价
     */
    private String triggerPrice;

    /**
     * 滑动结果
     */
    private String slideResult;

    /**
     * TPSL的平仓单的传参类型。false：部分平仓 , true：全部平仓
     */
    private boolean isReduceOnly;

    /**
     * 持仓模式 单向持仓、双向持仓
     */
    private String positionMode;

    /**
     * 计数单位
     */
    private String unitQuantity;

    /**
     * positionID
     */
    private String positionId;

    /** 订单ID */
    @ToString.Exclude
    private String trackOrderId;

    /** 订单类型 */
    @ToString.Exclude
    private String trackOrderType;

    /**
     * The only constructor, so every instance starts with a result; other fields stay null, false
     * or 0 until set.
     */
    public FutureOrderPointDto(boolean success, String errMsg, String errCode) {
        super(success, errMsg, errCode);
    }
}
