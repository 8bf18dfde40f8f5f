/*
 * Bundles the values shown when confirming a spot order: pair IDs, trigger settings, price,
 * amount, total, pnlRate, and the buy and large-order flags. All are kept as ready-made strings
 * and booleans, and none is parsed or checked here. It is built in one call through the
 * eleven-argument constructor and can cross a Parcel. writeToParcel and the Parcel constructor
 * must keep the same layout of nine strings followed by two flag bytes.
 */
package com.evnoto.client.mvp.model.entity.transaction;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 币币订单确认实体
 */
public class SpotConfirmOrderEntity implements Parcelable {
    private String currency; //: 计价币ID
    private String market; //: 交易币ID
    private String triggerType; // 触发方式
    private String ocoLimitPrice;
    private String triggerPrice; // 触发价格
    private String price;
    private String amount;
    private String total;
    private String pnlRate;
    private boolean buy; //是否是买入
    private boolean largeOrder; //是否是大额委托


    /**
     * Nine of the arguments are Strings in a fixed positional order, so swapping two of them
     * compiles without error and only shows up as wrong values. The argument order matches the
     * parcel layout.
     */
    public SpotConfirmOrderEntity(String currency, String market, String triggerType,
                                  String ocoLimitPrice, String triggerPrice, String price,
                                  String amount, String total, String pnlRate, boolean buy, boolean largeOrder) {
        this.currency = currency;
        this.market = market;
        this.triggerType = triggerType;
        this.ocoLimitPrice = ocoLimitPrice;
        this.triggerPrice = triggerPrice;
        this.price = price;
        this.amount = amount;
        this.total = total;
        this.pnlRate = pnlRate;
        this.buy = buy;
        this.largeOrder = largeOrder;
    }

    /**
     * Reads in writeToParcel's exact order; a nonzero byte becomes true. Any change here must be
     * mirrored there, or every later field shifts.
     */
    public SpotConfirmOrderEntity(Parcel in) {
        currency = in.readString();
        market = in.readString();
        triggerType = in.readString();
        ocoLimitPrice = in.readString();
        triggerPrice = in.readString();
        price = in.readString();
        amount = in.readString();
        total = in.readString();
        pnlRate = in.readString();
        buy = in.readByte() != 0;
        largeOrder = in.readByte() != 0;
    }

    /**
     * Lets Android recreate the entity, or arrays of it, from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<SpotConfirmOrderEntity> CREATOR = new Creator<SpotConfirmOrderEntity>() {
        @Override
        public SpotConfirmOrderEntity createFromParcel(Parcel in) {
            return new SpotConfirmOrderEntity(in);
        }

        @Override
        public SpotConfirmOrderEntity[] newArray(int size) {
            return new SpotConfirmOrderEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currency);
        dest.writeString(market);
        dest.writeString(triggerType);
        dest.writeString(ocoLimitPrice);
        dest.writeString(triggerPrice);
        dest.writeString(price);
        dest.writeString(amount);
        dest.writeString(total);
        dest.writeString(pnlRate);
        // Each flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (buy ? 1 : 0));
        dest.writeByte((byte) (largeOrder ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Returns the stored text unchanged, with no formatting or null replacement.
     */
    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMarket() {
        return market;
    }

    public String getOcoLimitPrice() {
        return ocoLimitPrice;
    }

    public String getPnlRate() {
        return pnlRate;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal() {
        return total;
    }

    public String getTriggerPrice() {
        return triggerPrice;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public boolean isBuy() {
        return buy;
    }

    public boolean isLargeOrder() {
        return largeOrder;
    }

    /**
     * Setters change only this instance; a copy already written to a Parcel keeps the earlier
     * values.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLargeOrder(boolean largeOrder) {
        this.largeOrder = largeOrder;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setOcoLimitPrice(String ocoLimitPrice) {
        this.ocoLimitPrice = ocoLimitPrice;
    }

    public void setPnlRate(String pnlRate) {
        this.pnlRate = pnlRate;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTriggerPrice(String triggerPrice) {
        this.triggerPrice = triggerPrice;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }
}
