/*
 * Holds the take-profit and stop-loss settings for a position: a trend and a price for each leg,
 * an overall vol, and a per-leg volume for each side. isSeparateTPSL only reports whether
 * profitLossVolType is exactly "SEPARATE"; nothing in this class chooses between vol and the
 * per-leg volumes. takeProfitReverse and stopLossReverse start at 2 instead of the int default 0.
 * toString, equals and hashCode are written out and each covers all thirteen fields in declaration
 * order.
 */
package com.evnoto.client.mvp.model.entity.contract;

import lombok.Data;

@Data
public class ContractPositionAddStopLossParamsEntity {

    /**
     * Compared with String.equals in equals, where null matches only null, as for every string
     * field here.
     */
    private String lossTrend;

    /**
     * Stop loss price
     */
    private String stopLossPrice;

    private String profitTrend;

    /**
     * Take profit price
     */
    private String takeProfitPrice;

    /**
     * The single volume is kept as text, like the prices. It is compared and hashed only as a
     * string, never parsed.
     */
    private String vol;

    /**
     * Position ID
     */
    private String positionId;

    private String priceProtect;

    /**
     * Take profit / stop loss volume type; "SEPARATE" means separate volumes are given
     */
    private String profitLossVolType;

    /**
     * Stop loss volume
     */
    private String stopLossVol;

    /**
     * Take profit volume
     */
    private String takeProfitVol;

    /**
     * This primitive int is 0 until set. equals compares it with != and hashCode adds its raw
     * value.
     */
    private int volType;

    /**
     * Starts at 2 rather than 0, so an object built through the constructor and never given a
     * value still carries 2. That value then takes part in equals and hashCode.
     */
    private int takeProfitReverse = 2;

    /**
     * Has the same default of 2 as takeProfitReverse but is set independently of it.
     */
    private int stopLossReverse = 2;

    /**
     * Calling equals on the literal means a null profitLossVolType yields false instead of
     * throwing. The match is case-sensitive, so "separate" also yields false.
     */
    public boolean isSeparateTPSL() {
        return "SEPARATE".equals(profitLossVolType);
    }

    /**
     * Prints all thirteen fields through their getters in declaration order.
     */
    @Override
    public String toString() {
        return "ContractPositionAddStopLossParamsEntity(lossTrend=" + this.getLossTrend() + ", stopLossPrice=" + this.getStopLossPrice() + ", profitTrend=" + this.getProfitTrend() + ", takeProfitPrice=" + this.getTakeProfitPrice() + ", vol=" + this.getVol() + ", positionId=" + this.getPositionId() + ", priceProtect=" + this.getPriceProtect() + ", profitLossVolType=" + this.getProfitLossVolType() + ", stopLossVol=" + this.getStopLossVol() + ", takeProfitVol=" + this.getTakeProfitVol() + ", volType=" + this.getVolType() + ", takeProfitReverse=" + this.getTakeProfitReverse() + ", stopLossReverse=" + this.getStopLossReverse() + ")";
    }

    /**
     * Performs a null-safe, field-by-field comparison in declaration order that stops at the first
     * difference. The three int fields come last and are compared with !=.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ContractPositionAddStopLossParamsEntity)) {
            return false;
        } else {
            ContractPositionAddStopLossParamsEntity other = (ContractPositionAddStopLossParamsEntity) o;
            // Asking the other object's canEqual lets a subclass that overrides it decline, which
            // keeps the comparison symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Breaking out of the block skips the return false when both values are null or
                // equal. Falling through to that return means exactly one is null or they differ.
                label139:
                {
                    Object this$lossTrend = this.getLossTrend();
                    Object other$lossTrend = other.getLossTrend();
                    if (this$lossTrend == null) {
                        if (other$lossTrend == null) {
                            break label139;
                        }
                    } else if (this$lossTrend.equals(other$lossTrend)) {
                        break label139;
                    }

                    return false;
                }

                // This is the same null-safe test as the labeled blocks, written with direct
                // returns, and the result is the same.
                Object this$stopLossPrice = this.getStopLossPrice();
                Object other$stopLossPrice = other.getStopLossPrice();
                if (this$stopLossPrice == null) {
                    if (other$stopLossPrice != null) {
                        return false;
                    }
                } else if (!this$stopLossPrice.equals(other$stopLossPrice)) {
                    return false;
                }

                Object this$profitTrend = this.getProfitTrend();
                Object other$profitTrend = other.getProfitTrend();
                if (this$profitTrend == null) {
                    if (other$profitTrend != null) {
                        return false;
                    }
                } else if (!this$profitTrend.equals(other$profitTrend)) {
                    return false;
                }

                label118:
                {
                    Object this$takeProfitPrice = this.getTakeProfitPrice();
                    Object other$takeProfitPrice = other.getTakeProfitPrice();
                    if (this$takeProfitPrice == null) {
                        if (other$takeProfitPrice == null) {
                            break label118;
                        }
                    } else if (this$takeProfitPrice.equals(other$takeProfitPrice)) {
                        break label118;
                    }

                    return false;
                }

                label111:
                {
                    Object this$vol = this.getVol();
                    Object other$vol = other.getVol();
                    if (this$vol == null) {
                        if (other$vol == null) {
                            break label111;
                        }
                    } else if (this$vol.equals(other$vol)) {
                        break label111;
                    }

                    return false;
                }

                Object this$positionId = this.getPositionId();
                Object other$positionId = other.getPositionId();
                if (this$positionId == null) {
                    if (other$positionId != null) {
                        return false;
                    }
                } else if (!this$positionId.equals(other$positionId)) {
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

                label90:
                {
                    Object this$profitLossVolType = this.getProfitLossVolType();
                    Object other$profitLossVolType = other.getProfitLossVolType();
                    if (this$profitLossVolType == null) {
                        if (other$profitLossVolType == null) {
                            break label90;
                        }
                    } else if (this$profitLossVolType.equals(other$profitLossVolType)) {
                        break label90;
                    }

                    return false;
                }

                Object this$stopLossVol = this.getStopLossVol();
                Object other$stopLossVol = other.getStopLossVol();
                if (this$stopLossVol == null) {
                    if (other$stopLossVol != null) {
                        return false;
                    }
                } else if (!this$stopLossVol.equals(other$stopLossVol)) {
                    return false;
                }

                Object this$takeProfitVol = this.getTakeProfitVol();
                Object other$takeProfitVol = other.getTakeProfitVol();
                if (this$takeProfitVol == null) {
                    if (other$takeProfitVol != null) {
                        return false;
                    }
                } else if (!this$takeProfitVol.equals(other$takeProfitVol)) {
                    return false;
                }

                // A volType or takeProfitReverse mismatch returns false straight away. After that,
                // the result is simply whether stopLossReverse matches, because every earlier
                // field already agreed.
                if (this.getVolType() != other.getVolType()) {
                    return false;
                } else if (this.getTakeProfitReverse() != other.getTakeProfitReverse()) {
                    return false;
                } else {
                    return this.getStopLossReverse() == other.getStopLossReverse();
                }

            }
        }
    }

    /**
     * Accepts this class or any subclass. An override in a subclass narrows which objects equals
     * will accept.
     */
    public boolean canEqual(Object other) {
        return other instanceof ContractPositionAddStopLossParamsEntity;
    }

    /**
     * Applies result = result * 59 + part over the same fields that equals checks. A null string
     * adds 43. Example: a null lossTrend turns the starting 1 into 1 * 59 + 43 = 102. int overflow
     * on later steps wraps silently.
     */
    @Override
    public int hashCode() {
        int result = 1;
        Object $lossTrend = this.getLossTrend();
        result = result * 59 + ($lossTrend == null ? 43 : $lossTrend.hashCode());
        Object $stopLossPrice = this.getStopLossPrice();
        result = result * 59 + ($stopLossPrice == null ? 43 : $stopLossPrice.hashCode());
        Object $profitTrend = this.getProfitTrend();
        result = result * 59 + ($profitTrend == null ? 43 : $profitTrend.hashCode());
        Object $takeProfitPrice = this.getTakeProfitPrice();
        result = result * 59 + ($takeProfitPrice == null ? 43 : $takeProfitPrice.hashCode());
        Object $vol = this.getVol();
        result = result * 59 + ($vol == null ? 43 : $vol.hashCode());
        Object $positionId = this.getPositionId();
        result = result * 59 + ($positionId == null ? 43 : $positionId.hashCode());
        Object $priceProtect = this.getPriceProtect();
        result = result * 59 + ($priceProtect == null ? 43 : $priceProtect.hashCode());
        Object $profitLossVolType = this.getProfitLossVolType();
        result = result * 59 + ($profitLossVolType == null ? 43 : $profitLossVolType.hashCode());
        Object $stopLossVol = this.getStopLossVol();
        result = result * 59 + ($stopLossVol == null ? 43 : $stopLossVol.hashCode());
        Object $takeProfitVol = this.getTakeProfitVol();
        result = result * 59 + ($takeProfitVol == null ? 43 : $takeProfitVol.hashCode());
        // The int fields enter the hash unchanged, so with the defaults the last two steps each
        // add 2 after multiplying by 59.
        result = result * 59 + this.getVolType();
        result = result * 59 + this.getTakeProfitReverse();
        result = result * 59 + this.getStopLossReverse();
        return result;
    }
}
