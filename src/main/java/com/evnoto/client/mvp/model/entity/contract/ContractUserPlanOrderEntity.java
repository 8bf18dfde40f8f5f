/*
 * Models one plan order as a Serializable bean whose getters and setters Lombok generates, plus
 * helpers that derive display and status facts from the stored codes. side drives the direction
 * helpers (1 open long, 2 close short, 3 open short, 4 close long), while openType, orderType,
 * positionMode and state drive the others. A group of getStatics methods turns the same codes into
 * short English labels and an elapsed duration. equals and hashCode are written by hand and cover
 * every instance field, so two copies match only when all fields match.
 */
package com.evnoto.client.mvp.model.entity.contract;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.evnoto.client.app.AppConfig;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.na.ContractMath;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ContractUserPlanOrderEntity implements Serializable {

    /**
     * These match the triggerType codes, but no helper below tests triggerType; only equals and
     * hashCode read it.
     */
    public static final int GREATER_OR_EQUAL = 1;
    public static final int LESS_THAN_OR_EQUAL = 2;
    /**
     * 1：计划委托
     */
    public static final int ORDER_TYPE_PLAN_PRICE = 1;
    /**
     * The orderType value tested by isMarkerPriceOrder. Any other orderType, including
     * ORDER_TYPE_PLAN_PRICE, makes that method return false.
     */
    public static final int ORDER_TYPE_MARKET_PRICE = 5;
    /**
     * Only the cross-margin value is tested, so isCrossMargin and getStaticOpenType treat every
     * other openType, such as 0 from an unset field, as isolated.
     */
    private static final int OPEN_TYPE_ISOLATED_MARGIN = 1;
    private static final int OPEN_TYPE_CROSS_MARGIN = 2;
    /**
     * 订单id
     */
    private String id;
    /**
     * 合约名称
     */
    private String symbol;
    /**
     * 杠杠
     */
    private int leverage;
    /**
     * 说明 1:open long   2:close short  3:open short   4:close long
     */
    private int side;
    private String price;
    /**
     * 触发类型 1: greater then or equal to the trigger price 2 : Less than or equal to the trigger price
     */
    private int triggerType;
    /**
     * 生效的持仓量
     */
    private String vol;
    /**
     * 仓位类型	1:逐仓 2:全仓
     */
    private int openType;

    /**
     * Position mode, 0:one-way mode 1: two-way mode
     */
    private int positionMode;

    /**
     * Whether the order has a reduce-only attribute.
     */
    private boolean reduceOnly;

    /**
     * Take profit price.
     */
    private String takeProfitPrice;

    /**
     * Stop loss price.
     */
    private String stopLossPrice;

    /**
     * 委托状态
     */
    private int state;
    /**
     * 委托轮次
     */
    private int executeCycle;
    /**
     * 跟踪顺势思率（ mil)
     */
    private int trend;
    /**
     * 委托类型
     */
    private int orderType;
    /**
     * 错误码	0 -无错误
     */
    private int errorCode;


    //**********************以下字段为拓展字段************************/
    /**
     * 触发价
     */
    private String triggerPrice;
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 更新时间
     */
    private long updateTime;

    /**
     * 市价类型
     */
    private int marketOrderLevel;

    /**
     * 参数版本号
     */
    private int version;

    /**
     * 止盈的跟踪顺势思率（ mil)
     */
    private int profitTrend;

    /**
     * 止损的跟踪顺势思率（ mil)
     */
    private int lossTrend;

    /**
     * Requires the exact same class, so a subclass instance never equals a base instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContractUserPlanOrderEntity that = (ContractUserPlanOrderEntity) o;
        // Compares the string fields with Objects.equals, so null values in id, symbol, triggerPrice,
        // price, vol, stopLossPrice or takeProfitPrice compare without throwing.
        return leverage == that.leverage &&
                side == that.side &&
                openType == that.openType &&
                triggerType == that.triggerType &&
                state == that.state &&
                executeCycle == that.executeCycle &&
                trend == that.trend &&
                orderType == that.orderType &&
                errorCode == that.errorCode &&
                createTime == that.createTime &&
                updateTime == that.updateTime &&
                marketOrderLevel == that.marketOrderLevel &&
                Objects.equals(id, that.id) &&
                Objects.equals(symbol, that.symbol) &&
                Objects.equals(triggerPrice, that.triggerPrice) &&
                Objects.equals(price, that.price) &&
                Objects.equals(vol, that.vol) &&
                positionMode == that.positionMode &&
                reduceOnly == that.reduceOnly &&
                version == that.version &&
                lossTrend == that.lossTrend &&
                profitTrend == that.profitTrend &&
                Objects.equals(stopLossPrice, that.stopLossPrice) &&
                Objects.equals(takeProfitPrice, that.takeProfitPrice);
    }


    /**
     * Starts from TextHelper.k applied to vol and LocalizedTexts.P9(). When ContractSharedData.p0
     * returns an entity for symbol and B1 is false for it, the label is rebuilt from
     * ContractMath.a over that entity, vol and price, paired with r0 of the entity.
     */
    public String getDisplayVolName(Context context) {
        ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(symbol);
        String closeAmountName = TextHelper.k(vol, LocalizedTexts.P9());
        if (symbolEntity != null && !ContractSharedData.B1(symbolEntity)) {
            String inputValue = ContractMath.a(ContractSharedData.p0(symbol), vol, price);
            closeAmountName = TextHelper.k(inputValue, ContractSharedData.r0(symbolEntity));
        }
        return closeAmountName;
    }

    /**
     * Hashes the same set of fields that equals compares, so equal orders give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, symbol, leverage, side, triggerPrice, price, vol, openType, triggerType,
                state, executeCycle, trend, orderType, errorCode, createTime, updateTime, marketOrderLevel,
                positionMode, reduceOnly, version, lossTrend, stopLossPrice, profitTrend, profitTrend, takeProfitPrice);
    }

    /**
     * Whether the plan order exist take profit or stop loss
     *
     * @return Returns true if exist
     */
    public boolean isExistTpSl() {
        // True when TextHelper.J is false for either price, so a take-profit price or a stop-loss
        // price alone is enough.
        return !TextHelper.J(takeProfitPrice) || !TextHelper.J(stopLossPrice);
    }

    /**
     * Whether the plan order type is market price order
     *
     * @return Returns true if market order
     */
    public boolean isMarkerPriceOrder() {
        return orderType == ORDER_TYPE_MARKET_PRICE;
    }

    /**
     * Whether the plan order is open entrusm
     *
     * @return Returns true if is open entrust
     */
    public boolean isOpenEntrust() {
        // Sides 1 and 3 open a position; 2, 4 and any other value return false.
        return side == 1 || side == 3;
    }

    /**
     * The LanguagePack lookup runs on every call, even when state is not FAIL. A tip is needed
     * only when all three conditions hold: FAIL state, a positive errorCode, and a non-empty
     * lookup result. So errorCode 0, or a code whose result is empty, yields false.
     */
    public boolean isNeedShowFailTip() {
        String error = LanguagePack.v().p(String.valueOf(errorCode));
        return state == AppConfig.ContractPlanOrderState.FAIL.getStatus()
                && errorCode > 0 && !TextUtils.isEmpty(error);
    }

    public boolean isOneWay() {
        return positionMode == 0;
    }

    /**
     * Sides 1 and 2 count as buying: opening a long or closing a short.
     */
    public boolean isBuy() {
        return side == 1 || side == 2;
    }

    /**
     * Sides 1 and 4 both concern the long position, either opening or closing it.
     */
    public boolean isLong() {
        return side == 1 || side == 4;
    }

    public boolean isActivePlanEntrust() {
        return state == AppConfig.ContractPlanOrderState.NOT_TRIGGERED.getStatus();
    }

    public boolean isCrossMargin() {
        return openType == OPEN_TYPE_CROSS_MARGIN;
    }

    /**
     * Sides 2 and 4 always qualify. Side 1 or 3 qualifies only in one-way mode (positionMode 0)
     * with reduceOnly set; for example, side 3 with positionMode 1 and reduceOnly true gives
     * false.
     */
    public boolean isCloseOrReduce() {
        return !isOpenEntrust() || (isOneWay() && reduceOnly);
    }

    public String getStaticOpenType() {
        if (isCrossMargin()) {
            return "cross";
        }
        return "isolated";
    }

    /**
     * Whole seconds since createTime, taking it as epoch milliseconds. Integer division truncates,
     * so 90500 ms elapsed gives 90, and a createTime in the future gives a negative value.
     */
    public long getStaticsEventDuration() {
        return (System.currentTimeMillis() - createTime) / DateUtils.SECOND_IN_MILLIS;
    }

    public String getStaticsFuturesType() {
        // The label depends only on ContractSharedData.z1 for the symbol; a false result yields
        // "USDT-M".
        if (ContractSharedData.z1(symbol)) {
            return "coin-M";
        }
        return "USDT-M";
    }

    /**
     * Reads side through the Lombok getter and uses the same 1/3 split as isOpenEntrust, so both
     * must change together if the side codes change.
     */
    public String getStaticsOperationType() {
        int side = getSide();
        if (side == 1 || side == 3) {
            return "open";
        }
        return "close";
    }

    /**
     * Uses the same 1/2 split as isBuy, so the label and that check must stay in step.
     */
    public String getStaticsTradeDirection() {
        int side = getSide();
        if (side == 1 || side == 2) {
            return "buy";
        }
        return "sell";
    }

    /**
     * Returns the raw triggerPrice string, which stays null until set because the field has no
     * default.
     */
    public String getStaticsTriggerPrice() {
        return triggerPrice;
    }

}
