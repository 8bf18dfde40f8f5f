/*
 * Represents one order record that is read from JSON and passed between Android components. Gson
 * fills the fields and also accepts currencyDisplay under the key coinDisplayName. writeToParcel
 * and the Parcel constructor write and rebuild the same fields in a fixed order. The price and
 * avgPrice fields are BigDecimal and travel through the parcel as Serializable, while the other
 * amounts stay strings. Their getters replace null with zero, and getCurrencyDisplay falls back to
 * MarketManager when no display name was sent.
 */
package com.evnoto.client.mvp.model.entity.transaction;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.microsoft.clarity.utils.MarketManager;

import java.math.BigDecimal;

public class CurrentEntrustEntity implements Parcelable {

    private String market;// 市场
    private String amount;//交易总额
    private String quantity;//数量
    private String dealQuantity;//成交数量
    private long createTime;//创建时间
    private BigDecimal price;//价格
    private String dealAmount;// 成交金额
    private BigDecimal avgPrice;// 平均价格
    private String currency;//Coin
    private String id;//id
    private String feeCurrency;//手续费币种
    private int tradeType;//交易类型
    private int status;//状态

    /**
     * Gson reads either key into this field, so both response shapes fill the same display name.
     */
    @SerializedName(value = "currencyDisplay", alternate = {"coinDisplayName"})
    private String currencyDisplay;// 前端显示币种

    public String getAmount() {
        return amount;
    }

    public BigDecimal getAvgPrice() {
        // The zero default is written back into the field, so after this call a parcel write sends
        // ZERO instead of null; getPrice behaves the same way.
        if (null == avgPrice) {
            avgPrice = BigDecimal.ZERO;
        }
        return avgPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyDisplay() {
        // A null or empty currencyDisplay falls back to a lookup by the raw currency code; the
        // result is not stored, so each call repeats the lookup.
        if (TextUtils.isEmpty(currencyDisplay)) {
            return MarketManager.getInstance().getDisplayName(currency);
        }
        return currencyDisplay;
    }

    public String getDealAmount() {
        return dealAmount;
    }

    public String getDealQuantity() {
        return dealQuantity;
    }

    public String getFeeCurrency() {
        return feeCurrency;
    }

    public String getId() {
        return id;
    }

    public String getMarket() {
        return market;
    }

    public BigDecimal getPrice() {
        if (null == price) {
            price = BigDecimal.ZERO;
        }
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public int getStatus() {
        return status;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvgPrice(BigDecimal avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setDealQuantity(String dealQuantity) {
        this.dealQuantity = dealQuantity;
    }

    public void setFeeCurrency(String feeCurrency) {
        this.feeCurrency = feeCurrency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Once the Parcel constructor exists, Java no longer supplies a default constructor, so this
     * explicit one keeps new CurrentEntrustEntity() available.
     */
    public CurrentEntrustEntity() {
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a parcel; createFromParcel hands
     * off to the Parcel constructor.
     */
    public static final Parcelable.Creator<CurrentEntrustEntity> CREATOR = new Parcelable.Creator<CurrentEntrustEntity>() {
        @Override
        public CurrentEntrustEntity createFromParcel(Parcel source) {
            return new CurrentEntrustEntity(source);
        }

        @Override
        public CurrentEntrustEntity[] newArray(int size) {
            return new CurrentEntrustEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order sets the read order in the Parcel constructor.
        dest.writeString(market);
        dest.writeString(amount);
        dest.writeString(quantity);
        dest.writeString(dealQuantity);
        dest.writeLong(createTime);
        // writeSerializable accepts null, so an unset price comes back as null after the round
        // trip unless a getter has already replaced it with zero.
        dest.writeSerializable(price);
        dest.writeString(dealAmount);
        dest.writeSerializable(avgPrice);
        dest.writeString(currency);
        dest.writeString(id);
        dest.writeString(feeCurrency);
        dest.writeInt(tradeType);
        dest.writeInt(status);
        dest.writeString(currencyDisplay);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field in one method without the other shifts every later read, so moving
     * currency before id would swap their values.
     */
    public CurrentEntrustEntity(Parcel source) {
        market = source.readString();
        amount = source.readString();
        quantity = source.readString();
        dealQuantity = source.readString();
        createTime = source.readLong();
        price = (BigDecimal) source.readSerializable();
        dealAmount = source.readString();
        avgPrice = (BigDecimal) source.readSerializable();
        currency = source.readString();
        id = source.readString();
        feeCurrency = source.readString();
        tradeType = source.readInt();
        status = source.readInt();
        currencyDisplay = source.readString();
    }
}
