/*
 * Holds one take-profit/stop-loss order record, carries it between Android components as a
 * Parcelable, and turns its state and volumes into display text. The volume display methods all
 * end in getDisplayVolName, which looks up the contract by symbol and either formats the volume as
 * is or converts it through ContractMath.a. That conversion uses a price chosen by getTriggerPrice
 * from triggerSide. The Parcel constructor and writeToParcel must handle the fields in the same
 * order, and equals and hashCode decide when two records count as the same.
 */
package com.evnoto.client.mvp.model.entity.contract;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evnoto.client.app.AppConfig;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.na.ContractMath;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.Objects;

import lombok.Getter;

/**
 * 止盈止损单
 */
@Getter
public class ContractStopOrderEntity implements Parcelable {
    /**
     * State codes matching the state field's comment; isActive compares against NOT_TRIGGER, while
     * getStateString and isNeedShowTip compare against AppConfig.ContractPlanOrderState values.
     */
    public static final int CANCELED = 2;
    private static final int NOT_TRIGGER = 1;
    private static final int EXCUTED = 3;
    private static final int EXPIRED = 4;
    private static final int EXCUTED_FAILURE = 5;

    /**
     * positionType codes; 0 means unspecified, so isLong is false for both a short and an
     * unspecified position.
     */
    private static final int POSITION_LONG = 1;
    private static final int POSITION_SHORT = 2;

    /**
     * triggerSide values that getTriggerPrice and getDisplayRealityVolName branch on; 0 means
     * neither side has fired.
     */
    public static final int TRIGGER_SIDE_NO_TRIGGER = 0;
    public static final int TRIGGER_SIDE_STOP_LOSS = 1;
    public static final int TRIGGER_SIDE_STOP_PROFIT = 2;

    private String id; //    String 委托订单ID
    private String orderId;//    String 订单ID
    private String symbol;//    String 交易币种
    private String positionId;//  String  仓位ID

    private int lossTrend;//  止损价触发方向
    private String stopLossPrice;//  String  止损价格
    private int profitTrend;//  止盈价触发方向
    private String takeProfitPrice;//  String  止盈价格

    private int state;//   Int 状态, 1: 未触发，2: 已撤销，3: 已执行，4: 已失效，5: 执行失败
    private int triggerSide;//  Int 触发方向，0: 未触发，1: 止损，2: 止盈
    private int positionType;//   Int 1：多，2：空  ；未指定：0

    private String vol;//   String  触发张数
    private String realityVol;//   String  触发后下单张数

    private int errorCode;//  Int 错误码，0或未定义表示成功
    private int version;//  Int 版本号
    private int isFinished;//  Int 是否完成止盈/止损的所有工作
    private long createTime;//  Date 创建时间
    private long updateTime;//  Date 更新时间

    private String profitLossVolType;//  string 止盈止损单委托类型，PROFIT_LIMIT=限价止盈，PROFIT_MARKET=市价止盈，LOSS_LIMIT=限价止损，LOSS_MARKET=市价止损。
    private String stopLossVol;////  string 止损委托张数
    private String takeProfitVol;////  string 止盈委托张数
    /**
     * Only the value 2 makes isPositionStopOrder true, which switches every volume display method
     * onto its position-order path.
     */
    private int volType;//  1开仓止盈止损。2仓位止盈止损
    private int takeProfitReverse = 2;//  0: 不反向，1: 反向, 2: 不更新, 默认2。触发止盈时是否反向开仓
    private int stopLossReverse = 2;//  0: 不反向，1: 反向, 2: 不更新, 默认2。触发止损时是否反向开仓
    /**
     * getDisplayRealityVolName shows the text from LocalizedTexts.j4 instead of a volume when this
     * exceeds 1 on an executed or failed position order.
     */
    private int closeTryTimes;//  执行平仓时的尝试次数
    private int reverseErrorCode;//  反向开仓失败的错误码
    private int reverseTryTimes;//  反向开仓时的尝试次数


    /**
     * Goes through the AppConfig statuses in turn and returns localized text for the first one
     * that matches; any other value, including 0 on an unset record, yields an empty string.
     */
    public String getStateString() {
        if (AppConfig.ContractPlanOrderState.NOT_TRIGGERED.getStatus() == state) {
            return LocalizedTexts.bf();
        } else if (AppConfig.ContractPlanOrderState.CANCELED.getStatus() == state) {
            return LocalizedTexts.E4();
        } else if (AppConfig.ContractPlanOrderState.EXECUTED.getStatus() == state) {
            return LocalizedTexts.pi();
        } else if (AppConfig.ContractPlanOrderState.FAIL.getStatus() == state) {
            return LocalizedTexts.U8();
        } else if (AppConfig.ContractPlanOrderState.INVALID.getStatus() == state) {
            return LocalizedTexts.xr();
        }
        return "";
    }

    public boolean isActive() {
        return state == NOT_TRIGGER;
    }

    public boolean isLong() {
        return positionType == POSITION_LONG;
    }

    public boolean isStopLossTriggered() {
        return triggerSide == TRIGGER_SIDE_STOP_LOSS;
    }

    public boolean isTakeProfitTriggered() {
        return triggerSide == TRIGGER_SIDE_STOP_PROFIT;
    }

    public String getRealityVol() {
        return realityVol;
    }

    public String getVol() {
        return vol;
    }

    /**
     * A tip is needed only for failed or canceled orders whose errorCode is positive and for which
     * the LanguagePack lookup keyed by the decimal code returns non-empty text, e.g. errorCode
     * 2005 looks up "2005". The state check runs first, so other states never reach the lookup.
     */
    public boolean isNeedShowTip() {
        if (AppConfig.ContractPlanOrderState.FAIL.getStatus() != state && AppConfig.ContractPlanOrderState.CANCELED.getStatus() != state) {
            return false;
        }
        String errorMessage = LanguagePack.v().p(String.valueOf(errorCode));
        return errorCode > 0 && !TextUtils.isEmpty(errorMessage);
    }

    public ContractStopOrderEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a field added in one place
     * and not at the same position in the other shifts every later value.
     */
    public ContractStopOrderEntity(Parcel in) {
        id = in.readString();
        orderId = in.readString();
        symbol = in.readString();
        positionId = in.readString();
        lossTrend = in.readInt();
        stopLossPrice = in.readString();
        profitTrend = in.readInt();
        takeProfitPrice = in.readString();
        state = in.readInt();
        triggerSide = in.readInt();
        positionType = in.readInt();
        vol = in.readString();
        realityVol = in.readString();
        errorCode = in.readInt();
        version = in.readInt();
        isFinished = in.readInt();
        createTime = in.readLong();
        updateTime = in.readLong();
        profitLossVolType = in.readString();
        stopLossVol = in.readString();
        takeProfitVol = in.readString();
        volType = in.readInt();
        takeProfitReverse = in.readInt();
        stopLossReverse = in.readInt();
        closeTryTimes = in.readInt();
        reverseErrorCode = in.readInt();
        reverseTryTimes = in.readInt();
    }

    public static final Creator<ContractStopOrderEntity> CREATOR = new Creator<ContractStopOrderEntity>() {
        @Override
        public ContractStopOrderEntity createFromParcel(Parcel in) {
            return new ContractStopOrderEntity(in);
        }

        @Override
        public ContractStopOrderEntity[] newArray(int size) {
            return new ContractStopOrderEntity[size];
        }
    };


    /**
     * Turns null into an empty string so callers can use the value without a null check.
     */
    public String getTakeProfitVol() {
        return takeProfitVol == null ? "" : takeProfitVol;
    }


    public String getStopLossVol() {
        return stopLossVol == null ? "" : stopLossVol;
    }

    public boolean isPositionStopOrder() {
        return volType == 2;
    }

    /**
     * Picks the price used to convert a volume for the requested side. If that side is the one
     * that fired, it returns null. If the other side fired, it returns that side's price; with
     * triggerSide 0 it also returns null. Example: triggerSide 2 with isStopLoss true returns
     * takeProfitPrice.
     */
    private String getTriggerPrice(boolean isStopLoss) {
        // 如果是要获取止损的张数，同时止损已被触发
        if (isStopLoss && isStopLossTriggered()) {
            return null;
        } else if (!isStopLoss && isTakeProfitTriggered()) {
            // 如果是要获取止盈的张数，同时止盈已被触发
            return null;
        } else if (triggerSide == TRIGGER_SIDE_STOP_LOSS) {
            // 止损触发时返回止损价
            return stopLossPrice;
        } else if (triggerSide == TRIGGER_SIDE_STOP_PROFIT) {
            // 止盈触发时返回止盈价
            return takeProfitPrice;
        } else {
            // 在 triggerSide 不指定时，返回 null，表示无法计算显示张数
            return null;
        }
    }

    /**
     * Executed-volume text for one side. Position orders show "--" when canceled or invalid. When
     * executed or failed, the side that fired is formatted from e.b, and the other side shows
     * fixed text after repeated close attempts or otherwise uses realityVol. Non-position orders
     * format the fired side from e.b and use realityVol for everything else.
     */
    public String getDisplayRealityVolName(boolean isStopLoss) {
        if (isPositionStopOrder()) {
            if (AppConfig.ContractPlanOrderState.CANCELED.getStatus() == state ||
                    AppConfig.ContractPlanOrderState.INVALID.getStatus() == state) {
                // 已撤销、已失效则显示占位符
                return "--";
            } else if (AppConfig.ContractPlanOrderState.EXECUTED.getStatus() == state ||
                    AppConfig.ContractPlanOrderState.FAIL.getStatus() == state ) {
                // 被触发的一侧按0张显示
                if (isStopLoss && isStopLossTriggered()) {
                    return getDisplayVolName(e.b, true);
                } else if (!isStopLoss && isTakeProfitTriggered()) {
                    return getDisplayVolName(e.b, false);
                }
                // 平仓尝试次数大于1时不显示具体张数
                if (closeTryTimes > 1) {
                    return LocalizedTexts.j4();
                }
                return getDisplayVolName(realityVol, isStopLoss);
            }
        } else {
            if (isStopLoss && isStopLossTriggered()) {
                return getDisplayVolName(e.b, true);
            } else if (!isStopLoss && isTakeProfitTriggered()) {
                return getDisplayVolName(e.b, false);
            }
        }
        // Reached by position orders in any other state, including not triggered, and by
        // non-position orders whose requested side did not fire.
        return getDisplayVolName(realityVol, isStopLoss);
    }

    /**
     * Position orders show the same fixed text for the stop-loss side whatever stopLossVol holds;
     * other orders convert stopLossVol.
     */
    public String getDisplaySlVolName() {
        if (isPositionStopOrder()) {
            return LocalizedTexts.j4();
        } else {
            return getDisplayVolName(stopLossVol, false);
        }
    }

    /**
     * Same split as getDisplaySlVolName, but converts takeProfitVol.
     */
    public String getDisplayTpVolName() {
        if (isPositionStopOrder()) {
            return LocalizedTexts.j4();
        } else {
            return getDisplayVolName(takeProfitVol,true);
        }
    }

    /**
     * Without a contract for the symbol it returns "--". When ContractSharedData.B1 accepts the
     * contract, the volume is formatted directly and no price is needed. Otherwise closePosition
     * is passed as the side to getTriggerPrice. Contracts flagged by isReverseContract or
     * ContractSharedData.O1 need that price, so a missing one gives "--". Other contracts go to
     * ContractMath.a even when the price is null.
     */
    private String getDisplayVolName(String volName, boolean closePosition) {
        final ContractMarketSymbolEntity contract = ContractSharedData.p0(symbol);
        if (contract == null) {
            return "--";
        }

        if (ContractSharedData.B1(contract)) {
            return LocalizedNumberFormatter.c(volName);
        }

        // 获取触发价
        String triggerPrice = getTriggerPrice(closePosition);
        // 反向合约没有触发价时无法换算，显示占位符
        boolean isReverse = contract.isReverseContract() || ContractSharedData.O1(contract);
        // TextUtils.isEmpty is true for both null and "", so either one gives the placeholder for
        // reverse contracts.
        if (isReverse && TextUtils.isEmpty(triggerPrice)) {
            return "--";
        }
        // 价值的转换
        return LocalizedNumberFormatter.c(ContractMath.a(contract, volName, triggerPrice));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(orderId);
        dest.writeString(symbol);
        dest.writeString(positionId);
        dest.writeInt(lossTrend);
        dest.writeString(stopLossPrice);
        dest.writeInt(profitTrend);
        dest.writeString(takeProfitPrice);
        dest.writeInt(state);
        dest.writeInt(triggerSide);
        dest.writeInt(positionType);
        dest.writeString(vol);
        dest.writeString(realityVol);
        dest.writeInt(errorCode);
        dest.writeInt(version);
        dest.writeInt(isFinished);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        dest.writeString(profitLossVolType);
        dest.writeString(stopLossVol);
        dest.writeString(takeProfitVol);
        dest.writeInt(volType);
        dest.writeInt(takeProfitReverse);
        dest.writeInt(stopLossReverse);
        dest.writeInt(closeTryTimes);
        dest.writeInt(reverseErrorCode);
        dest.writeInt(reverseTryTimes);
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields that equals compares, so equal objects still get equal
        // hashes; the fields left out only make collisions more likely.
        return Objects.hash(id, orderId, symbol, positionId, lossTrend, stopLossPrice, profitTrend, takeProfitPrice, state, triggerSide, positionType, vol, realityVol, version, isFinished, createTime, updateTime);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ContractStopOrderEntity that = (ContractStopOrderEntity) obj;
        // Compares every parcelled field except profitLossVolType, stopLossVol and takeProfitVol,
        // so records differing only in those count as equal.
        return state == that.state &&
                triggerSide == that.triggerSide &&
                positionType == that.positionType &&
                version == that.version &&
                isFinished == that.isFinished &&
                createTime == that.createTime &&
                updateTime == that.updateTime &&
                Objects.equals(id, that.id) &&
                Objects.equals(orderId, that.orderId) &&
                Objects.equals(symbol, that.symbol) &&
                Objects.equals(positionId, that.positionId) &&
                lossTrend == that.lossTrend &&
                Objects.equals(stopLossPrice, that.stopLossPrice) &&
                profitTrend == that.profitTrend &&
                Objects.equals(takeProfitPrice, that.takeProfitPrice) &&
                Objects.equals(vol, that.vol) &&
                Objects.equals(realityVol, that.realityVol) &&
                errorCode == that.errorCode &&
                volType == that.volType &&
                takeProfitReverse == that.takeProfitReverse &&
                stopLossReverse == that.stopLossReverse &&
                closeTryTimes == that.closeTryTimes &&
                reverseErrorCode == that.reverseErrorCode &&
                reverseTryTimes == that.reverseTryTimes;
    }

    /**
     * Lombok generates only getters here; these hand-written setters cover a subset of fields, and
     * within this class the remaining fields are filled only by the Parcel constructor.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFinished(int isFinished) {
        this.isFinished = isFinished;
    }

    public void setLossTrend(int lossTrend) {
        this.lossTrend = lossTrend;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public void setProfitTrend(int profitTrend) {
        this.profitTrend = profitTrend;
    }

    public void setRealityVol(String realityVol) {
        this.realityVol = realityVol;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStopLossPrice(String stopLossPrice) {
        this.stopLossPrice = stopLossPrice;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTakeProfitPrice(String takeProfitPrice) {
        this.takeProfitPrice = takeProfitPrice;
    }

    public void setTriggerSide(int triggerSide) {
        this.triggerSide = triggerSide;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public void setVolType(int volType) {
        // Setting 2 marks the record as a position stop order and changes the results of every
        // display method that calls isPositionStopOrder.
        this.volType = volType;
    }
}
