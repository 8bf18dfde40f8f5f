/*
 * Holds the parameters of a plan (trigger) order as string and boolean fields, with Lombok's @Data
 * providing getters and setters. The getStatics methods turn the inherited numeric side and
 * openType, and the inherited symbol, into fixed text labels. They compute those labels on each
 * call from the current field values, so a setter change shows up at once. toString, equals and
 * hashCode are written out here and take precedence over the versions @Data would produce. They
 * read only fields declared in this class, so inherited values such as side, openType, symbol and
 * price never affect equality or the hash.
 */
package com.evnoto.client.mvp.model.entity.contract;

import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.na.ContractSharedData;

import lombok.Data;

/**
 * side, openType, symbol and price are used below without being declared here, so they come from
 * ContractBaseEntrustParamsEntity and must be set there for the labels to reflect the order.
 */
@Data
public class ContractPlanEntrustParamsEntity extends ContractBaseEntrustParamsEntity {

    /**
     * getStaticsTriggerPrice returns this text as is. equals compares it with String.equals, so
     * "100" and "100.0" count as different values.
     */
    private String triggerPrice;

    private String triggerType;

    private String executeCycle;

    private String trend;

    /**
     * Order amount
     */
    private String deposit;

    /**
     * nonce takes part in equals and hashCode, so two objects that differ only in nonce are
     * unequal and usually hash differently.
     */
    private String nonce;

    private String priceProtect;

    /**
     * Stop Loss Price
     */
    private String stopLossPrice;

    private String takeProfitPrice;

    private String profitTrend;

    private String lossTrend;

    private String positionMode;

    private String netBalance;

    private boolean reduceOnly;

    private String unitQuantity;

    private boolean marketCeiling;

    /**
     * side 1 or 3 gives "open". Every other value, including 2 and 4, gives "close". For example,
     * side 3 yields "open" here and "sell" from getStaticsTradeDirection.
     */
    public String getStaticsOperationType() {
        return side == 1 || side == 3 ? "open" : "close";
    }

    /**
     * side 1 or 2 gives "buy" and anything else gives "sell". Combined with the method above, side
     * 2 reports close plus buy and side 4 reports close plus sell.
     */
    public String getStaticsTradeDirection() {
        return side == 1 || side == 2 ? "buy" : "sell";
    }

    /**
     * TextHelper.J runs before the constant is returned, so any exception it raises for the
     * inherited price still propagates out of this getter.
     */
    public String getStaticsOrderType() {
        // the price check's result is not used; plan orders are always reported as trigger_limit
        TextHelper.J(price);
        return "trigger_limit";
    }

    /**
     * No field affects this label.
     */
    public String getStaticsTradeMethod() {
        return "normal trade";
    }

    /**
     * The result depends only on what ContractSharedData.z1 returns for the inherited symbol: true
     * gives "coin-M" and false gives "USDT-M". How a null symbol is handled is decided inside z1.
     */
    public String getStaticsFuturesType() {
        return ContractSharedData.z1(symbol) ? "coin-M" : "USDT-M";
    }

    /**
     * Returns the same value as getTriggerPrice under the statistics naming.
     */
    public String getStaticsTriggerPrice() {
        return triggerPrice;
    }

    /**
     * Returns deposit as the trade amount without any conversion, so it is null until deposit has
     * been set.
     */
    public String getStaticTradeAmount() {
        return deposit;
    }

    /**
     * Only openType 2 gives "cross". Every other value, whether 0, 1 or 3, gives "isolated".
     */
    public String getStaticOpenType() {
        return openType == 2 ? "cross" : "isolated";
    }

    /**
     * Uses the same test as getStaticOpenType, so this returns true exactly when that label is
     * "cross".
     */
    public boolean isCrossMargin() {
        return openType == 2;
    }

    /**
     * Lists this class's fields through their getters in declaration order. Inherited values such
     * as side and symbol do not appear in the text.
     */
    @Override
    public String toString() {
        return "ContractPlanEntrustParamsEntity(triggerPrice=" + this.getTriggerPrice() + ", triggerType=" + this.getTriggerType() + ", executeCycle=" + this.getExecuteCycle() + ", trend=" + this.getTrend() + ", deposit=" + this.getDeposit() + ", nonce=" + this.getNonce() + ", priceProtect=" + this.getPriceProtect() + ", stopLossPrice=" + this.getStopLossPrice() + ", takeProfitPrice=" + this.getTakeProfitPrice() + ", profitTrend=" + this.getProfitTrend() + ", lossTrend=" + this.getLossTrend() + ", positionMode=" + this.getPositionMode() + ", netBalance=" + this.getNetBalance() + ", reduceOnly=" + this.isReduceOnly() + ", unitQuantity=" + this.getUnitQuantity() + ")";
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Strings are
     * compared with equals, with two nulls counting as a match, and the boolean is compared with
     * !=.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ContractPlanEntrustParamsEntity)) {
            return false;
        } else {
            ContractPlanEntrustParamsEntity other = (ContractPlanEntrustParamsEntity) o;
            // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
            // the comparison, which keeps a.equals(b) and b.equals(a) in agreement.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labeled block skips past its return false when both values are null or
                // equal. Control reaches the return only when exactly one value is null or the two
                // differ.
                label139:
                {
                    Object this$triggerPrice = this.getTriggerPrice();
                    Object other$triggerPrice = other.getTriggerPrice();
                    if (this$triggerPrice == null) {
                        if (other$triggerPrice == null) {
                            break label139;
                        }
                    } else if (this$triggerPrice.equals(other$triggerPrice)) {
                        break label139;
                    }

                    return false;
                }

                label132:
                {
                    Object this$triggerType = this.getTriggerType();
                    Object other$triggerType = other.getTriggerType();
                    if (this$triggerType == null) {
                        if (other$triggerType == null) {
                            break label132;
                        }
                    } else if (this$triggerType.equals(other$triggerType)) {
                        break label132;
                    }

                    return false;
                }

                label125:
                {
                    Object this$executeCycle = this.getExecuteCycle();
                    Object other$executeCycle = other.getExecuteCycle();
                    if (this$executeCycle == null) {
                        if (other$executeCycle == null) {
                            break label125;
                        }
                    } else if (this$executeCycle.equals(other$executeCycle)) {
                        break label125;
                    }

                    return false;
                }

                // This is the same null-safe test written with direct returns instead of a labeled
                // block, and it gives the same outcome.
                Object this$trend = this.getTrend();
                Object other$trend = other.getTrend();
                if (this$trend == null) {
                    if (other$trend != null) {
                        return false;
                    }
                } else if (!this$trend.equals(other$trend)) {
                    return false;
                }

                label111:
                {
                    Object this$deposit = this.getDeposit();
                    Object other$deposit = other.getDeposit();
                    if (this$deposit == null) {
                        if (other$deposit == null) {
                            break label111;
                        }
                    } else if (this$deposit.equals(other$deposit)) {
                        break label111;
                    }

                    return false;
                }

                Object this$nonce = this.getNonce();
                Object other$nonce = other.getNonce();
                if (this$nonce == null) {
                    if (other$nonce != null) {
                        return false;
                    }
                } else if (!this$nonce.equals(other$nonce)) {
                    return false;
                }

                label97:
                {
                    Object this$priceProtect = this.getPriceProtect();
                    Object other$priceProtect = other.getPriceProtect();
                    if (this$priceProtect == null) {
                        if (other$priceProtect == null) {
                            break label97;
                        }
                    } else if (this$priceProtect.equals(other$priceProtect)) {
                        break label97;
                    }

                    return false;
                }

                Object this$stopLossPrice = this.getStopLossPrice();
                Object other$stopLossPrice = other.getStopLossPrice();
                if (this$stopLossPrice == null) {
                    if (other$stopLossPrice != null) {
                        return false;
                    }
                } else if (!this$stopLossPrice.equals(other$stopLossPrice)) {
                    return false;
                }

                label83:
                {
                    Object this$takeProfitPrice = this.getTakeProfitPrice();
                    Object other$takeProfitPrice = other.getTakeProfitPrice();
                    if (this$takeProfitPrice == null) {
                        if (other$takeProfitPrice == null) {
                            break label83;
                        }
                    } else if (this$takeProfitPrice.equals(other$takeProfitPrice)) {
                        break label83;
                    }

                    return false;
                }

                label76:
                {
                    Object this$profitTrend = this.getProfitTrend();
                    Object other$profitTrend = other.getProfitTrend();
                    if (this$profitTrend == null) {
                        if (other$profitTrend == null) {
                            break label76;
                        }
                    } else if (this$profitTrend.equals(other$profitTrend)) {
                        break label76;
                    }

                    return false;
                }

                Object this$lossTrend = this.getLossTrend();
                Object other$lossTrend = other.getLossTrend();
                if (this$lossTrend == null) {
                    if (other$lossTrend != null) {
                        return false;
                    }
                } else if (!this$lossTrend.equals(other$lossTrend)) {
                    return false;
                }

                Object this$positionMode = this.getPositionMode();
                Object other$positionMode = other.getPositionMode();
                if (this$positionMode == null) {
                    if (other$positionMode != null) {
                        return false;
                    }
                } else if (!this$positionMode.equals(other$positionMode)) {
                    return false;
                }

                Object this$netBalance = this.getNetBalance();
                Object other$netBalance = other.getNetBalance();
                if (this$netBalance == null) {
                    if (other$netBalance != null) {
                        return false;
                    }
                } else if (!this$netBalance.equals(other$netBalance)) {
                    return false;
                }

                // reduceOnly is primitive, so != is enough. unitQuantity is the last field
                // checked, and true is returned only when it matches as well.
                if (this.isReduceOnly() != other.isReduceOnly()) {
                    return false;
                } else {
                    Object this$unitQuantity = this.getUnitQuantity();
                    Object other$unitQuantity = other.getUnitQuantity();
                    if (this$unitQuantity == null) {
                        if (other$unitQuantity != null) {
                            return false;
                        }
                    } else if (!this$unitQuantity.equals(other$unitQuantity)) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    /**
     * Accepts an instance of this class or any subclass. A subclass that overrides this method can
     * narrow what it may equal.
     */
    public boolean canEqual(Object other) {
        return other instanceof ContractPlanEntrustParamsEntity;
    }

    /**
     * Folds the same fields as equals, in the same order, using result = result * 59 + part. A
     * null field adds 43. Example: a null triggerPrice turns the starting 1 into 1 * 59 + 43 =
     * 102. Later steps may overflow int and wrap, which still gives equal objects equal hashes.
     */
    @Override
    public int hashCode() {
        int result = 1;
        Object $triggerPrice = this.getTriggerPrice();
        result = result * 59 + ($triggerPrice == null ? 43 : $triggerPrice.hashCode());
        Object $triggerType = this.getTriggerType();
        result = result * 59 + ($triggerType == null ? 43 : $triggerType.hashCode());
        Object $executeCycle = this.getExecuteCycle();
        result = result * 59 + ($executeCycle == null ? 43 : $executeCycle.hashCode());
        Object $trend = this.getTrend();
        result = result * 59 + ($trend == null ? 43 : $trend.hashCode());
        Object $deposit = this.getDeposit();
        result = result * 59 + ($deposit == null ? 43 : $deposit.hashCode());
        Object $nonce = this.getNonce();
        result = result * 59 + ($nonce == null ? 43 : $nonce.hashCode());
        Object $priceProtect = this.getPriceProtect();
        result = result * 59 + ($priceProtect == null ? 43 : $priceProtect.hashCode());
        Object $stopLossPrice = this.getStopLossPrice();
        result = result * 59 + ($stopLossPrice == null ? 43 : $stopLossPrice.hashCode());
        Object $takeProfitPrice = this.getTakeProfitPrice();
        result = result * 59 + ($takeProfitPrice == null ? 43 : $takeProfitPrice.hashCode());
        Object $profitTrend = this.getProfitTrend();
        result = result * 59 + ($profitTrend == null ? 43 : $profitTrend.hashCode());
        Object $lossTrend = this.getLossTrend();
        result = result * 59 + ($lossTrend == null ? 43 : $lossTrend.hashCode());
        Object $positionMode = this.getPositionMode();
        result = result * 59 + ($positionMode == null ? 43 : $positionMode.hashCode());
        Object $netBalance = this.getNetBalance();
        result = result * 59 + ($netBalance == null ? 43 : $netBalance.hashCode());
        result = result * 59 + (this.isReduceOnly() ? 79 : 97);
        Object $unitQuantity = this.getUnitQuantity();
        result = result * 59 + ($unitQuantity == null ? 43 : $unitQuantity.hashCode());
        return result;
    }
}
