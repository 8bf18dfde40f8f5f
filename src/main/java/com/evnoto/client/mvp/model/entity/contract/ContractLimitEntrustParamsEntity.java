/*
 * Carries the parameters of a contract order and turns them into fixed tracking labels, reading
 * side, openType, symbol and other order fields from the base entrust entity it extends. The int
 * codes type (1–6) and side (1–4) drive every predicate and label: isOpenEntrust, isOpenSide and
 * isCloseOrReduce classify by side and reduceOnly, while the getStatics* methods map side, type,
 * openType, isFlashTrade and symbol to strings. Fields marked transient hold client-side values
 * such as deposit and positionId and take no part in equals or hashCode. Lombok @Data supplies the
 * accessors, but equals, hashCode and toString are defined here, so Lombok does not generate them.
 */
package com.evnoto.client.mvp.model.entity.contract;

import com.microsoft.clarity.na.ContractSharedData;

import lombok.Data;

@Data
public class ContractLimitEntrustParamsEntity extends ContractBaseEntrustParamsEntity {

    /**
     * 外部订单id
     */
    private String externalOid;

    private String nonce;

    /**
     * 止损价格
     */
    private String stopLossPrice;

    /**
     * 止盈价格
     */
    private String takeProfitPrice;

    /**
     * 是否只减仓，是reduceOnly = true; 否 reduceOnly = false
     */
    private boolean reduceOnly;

    private String priceProtect;


    /**
     * 止盈价类型
     */
    private String profitTrend;

    /**
     * 止损价类型
     */
    private String lossTrend;

    /**
     * 价格上下限
     */
    private boolean marketCeiling;

    /**
     * 闪电平仓
     */
    private boolean flashClose;
     /**
     * 委托类型
     * 	1：限价单
     * 	2：只做maker
     * 	3：立即成交并取消剩余
     *  4：全部成交或立即取消
     *  5：市价
     *  6: 转换限价
     */
    private int type;

    /**
     * 闪电平仓|获取的兑换数量
     */
    private transient String slideResult;

    /**
     * 交易方式：闪电交易
     */
    public boolean isFlashTrade = false;

    /**
     * 保证金
     */
    private transient String deposit;
    /**
     * 仓位id
     */
    private transient String positionId;

    /**
     * Like deposit and positionId, netBalance and unitQuantity are transient, so default
     * serialization skips them and equality ignores them.
     */
    private transient String netBalance;

    private transient String unitQuantity;

    /**
     * 是否是市价委托
     */
    public boolean isMarketPriceEntrust(){
        // Only type codes 5 (market) and 6 (convert to limit) count as market entrusts; the boxed
        // Integer is unboxed and compared numerically against the literals.
        if (Integer.valueOf(type) == 5 || Integer.valueOf(type) == 6 ){
            return true;
        }

        return false;
    }

    /**
     * 收集神策用户属性 交易方式：normal trade（非闪电交易） 或 flashing trade（闪电交易）
     * 类型：string
     */
    public String getStaticsTradeMethod() {
        // Chosen by the public isFlashTrade field, which starts false, so an order that never sets
        // it reports "normal trade".
        return isFlashTrade ? "flashing trade" : "normal trade";
    }

    /**
     * 是否为平仓或只减仓
     */

    public boolean isCloseOrReduce() {
        // True for closing sides 2 and 4, or for any side when reduceOnly is set; for example,
        // side 3 with reduceOnly true gives true, and side 3 with reduceOnly false gives false.
        return !isOpenEntrust() || reduceOnly;
    }

    /**
     * 收集神策用户属性 合约类型：coin-M（币本位）或 USDT-M（U本位）
     */
    public String getStaticsFuturesType() {
        // Returns "coin-M" when ContractSharedData.z1 returns true for the inherited symbol,
        // otherwise "USDT-M".
        return ContractSharedData.z1(symbol) ? "coin-M" : "USDT-M";
    }

    /**
     * 收集神策用户属性 保证金类型：isolated（逐仓）或
     * cross（全仓）
     */
    public String getStaticOpenType() {
        // Only openType 2 maps to "cross"; 1 and any other code fall through to "isolated".
        if (isCrossMargin()) return "cross";
        return "isolated";
    }

    public String getStaticTradeAmount() {
        // Reports the transient deposit field, so the result is null until a caller sets a
        // deposit.
        return deposit; //$保证金
    }

    /**
     * 收集神策用户属性 操作类型：open（开仓买入/卖出）或close（平仓买入/卖出）
     * 买入开多、卖出开空为 open
     * 平多（卖出平多）或者平空（买入平空）均为 close
     */
    public String getStaticsOperationType() {
        // Sides 1 and 3 open a position; every other value, including codes outside 1–4, reports
        // "close".
        if (side == 1
                || side == 3) {
            return "open";
        }
        return "close";
    }

    /**
     * 收集神策用户属性 订单类型：limit（限价）,post_only（只做maker）,ioc（立即成交并取消）,fok（全部成交或立即取消）,market（市价）,market_to_limit（转换限价）
     */
    public String getStaticsOrderType() {
        // Unknown type codes fall out of the switch and yield an empty string rather than a label.
        switch (type) {
            case 1:
                return "limit";
            case 2:
                return "post_only";
            case 3:
                return "ioc";
            case 4:
                return "fok";
            case 5:
                return "market";
            case 6:
                return "market_to_limit";
        }
        return "";
    }

    public String getStaticsTriggerPrice() {
        // Always returns an empty string, since this entity holds no trigger price.
        return "";
    }

    public String getStaticsTradeDirection() {
        // Sides 1 (open long) and 2 (close short) are buys; 3, 4 and any other value report
        // "sell".
        if (side == 1 ||
                side == 2) {
            return "buy";
        }
        return "sell";
    }
    /**
     * 判断是否为开仓的主要方
     * side 1开多 2平空 3开空 4平多
     */
    public boolean isOpenSide() {
        // Unlike isOpenEntrust, an order on an opening side with reduceOnly set returns false
        // here.
        return !reduceOnly && (side == 1 || side == 3);
    }

    public boolean isOpenEntrust() {
        return side == 1 || side == 3;
    }

    public boolean isCrossMargin() {
        // openType is inherited; code 2 means cross margin, and 1 means isolated.
        return openType == 2;
    }

    public boolean canEqual(final Object other) {
        // Lets equals reject subclasses whose own canEqual refuses this type, keeping the
        // comparison symmetric.
        return other instanceof ContractLimitEntrustParamsEntity;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ContractLimitEntrustParamsEntity)) return false;
        final ContractLimitEntrustParamsEntity other = (ContractLimitEntrustParamsEntity) o;
        // Both objects must accept each other, so a subclass instance that narrows canEqual makes
        // the pair unequal.
        if (!other.canEqual((Object) this)) return false;
        // Fields held by the base entity are compared through super.equals before the fields
        // declared here.
        if (!super.equals(o)) return false;
        if (this.isFlashTrade() != other.isFlashTrade()) return false;
        if (this.getType() != other.getType()) return false;
        final Object this$externalOid = this.getExternalOid();
        final Object other$externalOid = other.getExternalOid();
        if (this$externalOid == null ? other$externalOid != null : !this$externalOid.equals(other$externalOid))
            return false;
        final Object this$nonce = this.getNonce();
        final Object other$nonce = other.getNonce();
        if (this$nonce == null ? other$nonce != null : !this$nonce.equals(other$nonce)) return false;
        final Object this$stopLossPrice = this.getStopLossPrice();
        final Object other$stopLossPrice = other.getStopLossPrice();
        if (this$stopLossPrice == null ? other$stopLossPrice != null : !this$stopLossPrice.equals(other$stopLossPrice))
            return false;
        final Object this$takeProfitPrice = this.getTakeProfitPrice();
        final Object other$takeProfitPrice = other.getTakeProfitPrice();
        if (this$takeProfitPrice == null ? other$takeProfitPrice != null : !this$takeProfitPrice.equals(other$takeProfitPrice))
            return false;
        if (this.isReduceOnly() != other.isReduceOnly()) return false;
        final Object this$priceProtect = this.getPriceProtect();
        final Object other$priceProtect = other.getPriceProtect();
        if (this$priceProtect == null ? other$priceProtect != null : !this$priceProtect.equals(other$priceProtect))
            return false;
        final Object this$profitTrend = this.getProfitTrend();
        final Object other$profitTrend = other.getProfitTrend();
        if (this$profitTrend == null ? other$profitTrend != null : !this$profitTrend.equals(other$profitTrend))
            return false;
        final Object this$lossTrend = this.getLossTrend();
        final Object other$lossTrend = other.getLossTrend();
        if (this$lossTrend == null ? other$lossTrend != null : !this$lossTrend.equals(other$lossTrend)) return false;
        if (this.isMarketCeiling() != other.isMarketCeiling()) return false;
        if (this.isFlashClose() != other.isFlashClose()) return false;
        // No transient field is compared, so two orders differing only in deposit, positionId or
        // slideResult are equal.
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the base hash and folds in exactly the fields equals compares, so equal
        // objects get equal hashes; true adds 79, false adds 97, and a null field adds 43.
        int result = super.hashCode();
        result = result * PRIME + (this.isFlashTrade() ? 79 : 97);
        result = result * PRIME + this.getType();
        final Object $externalOid = this.getExternalOid();
        result = result * PRIME + ($externalOid == null ? 43 : $externalOid.hashCode());
        final Object $nonce = this.getNonce();
        result = result * PRIME + ($nonce == null ? 43 : $nonce.hashCode());
        final Object $stopLossPrice = this.getStopLossPrice();
        result = result * PRIME + ($stopLossPrice == null ? 43 : $stopLossPrice.hashCode());
        final Object $takeProfitPrice = this.getTakeProfitPrice();
        result = result * PRIME + ($takeProfitPrice == null ? 43 : $takeProfitPrice.hashCode());
        result = result * PRIME + (this.isReduceOnly() ? 79 : 97);
        final Object $priceProtect = this.getPriceProtect();
        result = result * PRIME + ($priceProtect == null ? 43 : $priceProtect.hashCode());
        final Object $profitTrend = this.getProfitTrend();
        result = result * PRIME + ($profitTrend == null ? 43 : $profitTrend.hashCode());
        final Object $lossTrend = this.getLossTrend();
        result = result * PRIME + ($lossTrend == null ? 43 : $lossTrend.hashCode());
        result = result * PRIME + (this.isMarketCeiling() ? 79 : 97);
        result = result * PRIME + (this.isFlashClose() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        // Lists the base order fields and the identifiers and stop prices only; flags such as
        // reduceOnly and flashClose and every transient field are left out.
        return "ContractLimitEntrustParamsEntity{" +
                "symbol='" + symbol + '\'' +
                ", price='" + price + '\'' +
                ", vol='" + vol + '\'' +
                ", leverage='" + leverage + '\'' +
                ", side='" + side + '\'' +
                ", type='" + type + '\'' +
                ", openType='" + openType + '\'' +
                ", externalOid='" + externalOid + '\'' +
                ", nonce='" + nonce + '\'' +
                ", stopLossPrice='" + stopLossPrice + '\'' +
                ", takeProfitPrice='" + takeProfitPrice + '\'' +
                '}';
    }
}
