/*
 * Serializable, Lombok-backed record of a plan order whose int codes for side, openType, backType
 * and state are turned into booleans, analytics labels and a localized state text by the methods
 * below. Most of the helpers branch on side: codes 1 and 3 open, 1 and 2 buy, and 1 and 4 are the
 * long side. No method changes a field, so every result follows the field values at the time of
 * the call.
 */
package com.evnoto.client.mvp.model.entity.contract;

import android.text.TextUtils;

import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 *  合约 - 计划委托实体类
 *
 */
@Data
public class ContractUserTrackOrderEntity implements Serializable {

    /** 初始状态 */
    public static final int STATE_INIT = 0;
    /** 激活(初始计划未触发) */
    public static final int STATE_ACTIVE = 1;
    /** 成功（计划已被引擎提交） */
    public static final int STATE_SUCCESS = 2;
    /** 失败 */
    public static final int STATE_FAIL = 3;
    /** 取消 */
    public static final int STATE_CANCEL = 4;
    /** 大于等于触发价格 */
    public static final int TRIGGER_TYPE_GE = 1;
    /** 小于等于触发价格 */
    public static final int TRIGGER_TYPE_LE = 2;

    private String id;
    private String symbol;
    private int leverage;
    /**
     * 1：开多 2：平空 3：开空 4：平多
     */
    private int side;
    private String vol;
    /**
     * 仓位类型 1 逐仓 2 全仓
     */
    private int openType;
    /**
     * 趋势
     * 1：大于等于触发价 2: 小于等于触发价
     */
    private int trend;
    /**
     * 激活价格
     */
    private String activePrice;
    /**
     * 委托时 markPrice
     */
    private String markPrice;
    /**
     * 回撤类型
     * 1 回撤率 2 回撤值
     */
    private int backType;
    /**
     * 回撤百分率
     */
    private String backValue;
    /**
     * 触发价格
     */
    private String triggerPrice;
    /**
     * 计划委托订单id
     */
    private long orderId;
    /**
     * 失败错误码
     */
    private int errorCode;
    /**
     * Holds one of the STATE_ constants; isActiveEntrust, isNeedShowFailTip and getStateString all
     * branch on it.
     */
    private int state;
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 状态变更时间
     */
    private long updateTime;
    /**
     * 是否仅减仓
     */
    private boolean reduceOnly;
    /**
     * 持仓方式
     */
    private int positionMode;
    /**
     * 触发类型（非下单条件），不参与 equals/hashCode/toString
     */
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private int triggerType;

    public boolean isNeedShowFailTip(){
        // errorCode is turned into text first, e.g. 1001 becomes "1001". The tip shows only for
        // STATE_FAIL with a positive errorCode whose string from LanguagePack.v().p is non-empty.
        String failMsg = LanguagePack.v().p(errorCode + "");
        return state == STATE_FAIL && errorCode > 0 && !TextUtils.isEmpty(failMsg);
    }

    public boolean isActiveEntrust(){
        // Both not-yet-triggered states count as active; SUCCESS, FAIL, CANCEL and any unknown
        // value do not.
        return state == STATE_INIT || state == STATE_ACTIVE;
    }
    /**
     * side : 1 开多  3 开空
     */
    public boolean isOpenEntrust(){
        return side == 1 || side == 3;
    }
    public boolean isCloseOrReduce(){
        // Any side other than 1 or 3 counts here, including 0 or an unexpected code.
        return !isOpenEntrust();
    }

    /**
     * 回撤类型是否为 回撤率
     * @return true :  回撤率 false.回撤值
     */
    public boolean isBackValueRate()
    {
        return backType == 1;
    }

    /**
     * 是否多头 true.多头 false.空头
     */
    public boolean isLong()
    {
        // Opening a long (1) or closing one (4); e.g. side 4 gives isLong true, isBuy false,
        // operation "close" and direction "sell".
        return side == 1 || side == 4;
    }

    public boolean isBuy()
    {
        // Open long (1) or close short (2); sides 3, 4 and any other code report false.
        return side == 1 || side == 2;
    }

    /**
     * 是否全仓
     * @return true 全仓 false 逐仓
     */
    public boolean isCrossMargin()
    {
        return openType == 2;
    }

    public String getStaticsFuturesType() {
        // Picks the futures-type label from ContractSharedData.z1 on the symbol: true gives
        // coin-M, false gives USDT-M.
        return ContractSharedData.z1(symbol) ? "coin-M" : "USDT-M";
    }

    public String getStaticsOperationType() {
        // Mirrors isOpenEntrust, so side 2 or 4 and any unknown side report close.
        return side == 1 || side == 3 ? "open" : "close";
    }

    public String getStaticsTradeDirection() {
        return side == 1 || side == 2 ? "buy" : "sell";
    }

    public String getStaticsTriggerPrice() {
        return triggerPrice;
    }

    public String getStaticOpenType() {
        // Only 2 maps to cross, as in isCrossMargin; 1 or any other value reports isolated.
        return openType == 2 ? "cross" : "isolated";
    }

    public long getStaticsEventDuration() {
        // Whole seconds since createTime; e.g. created 90,500 ms ago gives 90 after integer
        // division.
        return (System.currentTimeMillis() - createTime) / 1000;
    }

    public boolean isOneWay() {
        return false;
    }

    public String getStateString() {
        switch (state){
            case STATE_INIT:return LocalizedTexts.zi();
            case STATE_ACTIVE: return LocalizedTexts.bf();
            case STATE_SUCCESS: return LocalizedTexts.pi();
            case STATE_FAIL: return LocalizedTexts.U8();
            case STATE_CANCEL: return LocalizedTexts.E4();
            // Unknown state codes fall through to an empty label.
            default:return "";
        }
    }

}
