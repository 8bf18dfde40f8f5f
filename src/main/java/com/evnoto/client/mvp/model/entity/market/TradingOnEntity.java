/*
 * Models one market's list of tradable symbols, filled from JSON by Gson or rebuilt from an
 * Android Parcel. The outer entity holds a market id and name plus a list of ListBean rows, and
 * each row carries prices, balances, precision settings and flags for one symbol. Parceling writes
 * the outer fields first and then hands each row to its own writeToParcel, so every write order
 * must match its read order field for field. Several row getters work out values on demand: the
 * trading pair is built from the coin and market names and then cached, a missing rate becomes
 * zero, and an empty display name falls back to a lookup.
 */
package com.evnoto.client.mvp.model.entity.market;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import lombok.Data;

@Data
public class TradingOnEntity implements Parcelable {


    /**
     * Rebuilds an entity through the Parcel constructor, which reads fields in the same order that
     * writeToParcel writes them.
     */
    public static final Creator<TradingOnEntity> CREATOR = new Creator<TradingOnEntity>() {
        @Override
        public TradingOnEntity createFromParcel(Parcel in) {
            return new TradingOnEntity(in);
        }

        @Override
        public TradingOnEntity[] newArray(int size) {
            return new TradingOnEntity[size];
        }
    };
    /**
     * isLocalEtf looks for these substrings in the upper-cased trading pair, so a pair such as
     * ethbull_usdt matches BULL.
     */
    private static final String ETF_BEAR_KEY = "BEAR";
    private static final String ETF_BULL_KEY = "BULL";
    /**
     * May be null; equals, hashCode and parceling all handle a null list.
     */
    private List<ListBean> list;
    private String marketId;
    private String marketName;

    /**
     * One symbol row. A multi-type list adapter reads getItemType, which returns viewType, to
     * choose the row layout.
     */
    @Data
    public static class ListBean implements Parcelable, Cloneable, MultiItemEntity {

        public static final String ASSESS = "ASSESS";
        public static final int IS_SHOW_ST = 4;
        public static final String MAIN = "MAIN";

        public static final String NEW = "NEW";

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Values for viewType. A bean made with the no-arg constructor or the Parcel constructor
         * stays NORMAL_SYMBOL.
         */
        public static final class ViewType {
            public static final int NORMAL_SYMBOL = 0;
            public static final int CONTRACT_SYMBOL = 1;
        }


        /**
         * viewType is not written to the Parcel, so a parceled copy comes back as NORMAL_SYMBOL
         * even when the source was CONTRACT_SYMBOL.
         */
        private int viewType = ViewType.NORMAL_SYMBOL;
        private long assessEndTime;
        private String btcValue;
        private int collect;
        private int vcoinStatus;
        /**
         * Gson fills this field from either the priceMinNumber key or the priceScale key. The
         * other annotated fields follow the same alternate-key rule, for example the key c also
         * fills latestTradePrice.
         */
        @SerializedName(value = "priceMinNumber", alternate = "priceScale")
        private int priceMinNumber;
        private int priceMinNum;
        private int quantityMinNum;
        private int quantityMinNumber;
        private int sort;
        /**
         * Starts at -1 unless JSON or a Parcel supplies a value.
         */
        private long cacheSort = -1;
        private int timeZoneSort = 0;
        private String buyBalanceAmount;
        private String buyFrozenAmount;
        private String sellBalanceAmount;
        private String sellFrozenAmount;
        private String buyTotalAmt;
        private String sellTotalAmt;
        private String openTradePrice;
        @SerializedName(value = "latestTradePrice", alternate = "c")
        private String latestTradePrice;
        private String marketId;
        @SerializedName(value = "marketName", alternate = "market")
        private String marketName;
        private String cnyValue;
        private String buyNum;
        private String sellNum;
        private boolean etf;
        private String etfMark;
        private boolean marketOrderEnabled = false;
        private String marketOrderWarnThreshold;
        private int ratio;
        private String maxTradePrice;
        private String minTradePrice;
        private int status;
        /**
         * Starts at -1 unless JSON or a Parcel supplies a value, so a default bean is distinct
         * from one carrying 0.
         */
        private int isBuy = -1;
        private int suggest;
        @SerializedName(value = "sumTradePrice", alternate = "q")
        private String sumTradePrice;
        private String tradingPair;
        private String upOrDown;
        private String upOrDownRate;
        /**
         * Gson reads this straight into a BigDecimal. It stays null when the key is absent, until
         * getUpOrDownRateValue swaps in zero.
         */
        @SerializedName(value = "upOrDownRateValue", alternate = "rate")
        private BigDecimal upOrDownRateValue;
        private String upOrDownValue;
        private String usdValue;
        private String vcoinIcon;
        private String vcoinId;
        @SerializedName(value = "vcoinNameEn", alternate = {"currency"})
        private String vcoinNameEn;
        private String vcoinDisplayName;
        private String type;

        public ListBean() {
            super();
        }

        public ListBean(int viewType) {
            super();
            this.viewType = viewType;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field on either side shifts every later read. Booleans travel as one byte,
         * where nonzero means true, and the rate travels as a Serializable.
         */
        public ListBean(Parcel in) {
            assessEndTime = in.readLong();
            btcValue = in.readString();
            collect = in.readInt();
            vcoinStatus = in.readInt();
            priceMinNumber = in.readInt();
            priceMinNum = in.readInt();
            quantityMinNum = in.readInt();
            quantityMinNumber = in.readInt();
            sort = in.readInt();
            cacheSort = in.readLong();
            timeZoneSort = in.readInt();
            buyBalanceAmount = in.readString();
            buyFrozenAmount = in.readString();
            sellBalanceAmount = in.readString();
            sellFrozenAmount = in.readString();
            buyTotalAmt = in.readString();
            sellTotalAmt = in.readString();
            openTradePrice = in.readString();
            latestTradePrice = in.readString();
            marketId = in.readString();
            marketName = in.readString();
            cnyValue = in.readString();
            buyNum = in.readString();
            sellNum = in.readString();
            etf = in.readByte() != 0;
            etfMark = in.readString();
            marketOrderEnabled = in.readByte() != 0;
            marketOrderWarnThreshold = in.readString();
            ratio = in.readInt();
            maxTradePrice = in.readString();
            minTradePrice = in.readString();
            status = in.readInt();
            isBuy = in.readInt();
            suggest = in.readInt();
            sumTradePrice = in.readString();
            tradingPair = in.readString();
            upOrDown = in.readString();
            upOrDownRate = in.readString();
            upOrDownRateValue = (BigDecimal)in.readSerializable();
            upOrDownValue = in.readString();
            usdValue = in.readString();
            vcoinIcon = in.readString();
            vcoinId = in.readString();
            vcoinNameEn = in.readString();
            vcoinDisplayName = in.readString();
            type = in.readString();
        }

        /**
         * Builds the pair from vcoinNameEn and marketName and stores it, so later calls return the
         * cached value even if those names change. For example, BTC and USDT give BTC_USDT, and a
         * null coin name turns into the text null, as in null_USDT.
         */
        public String getTradingPair() {
            if (TextUtils.isEmpty(tradingPair)) {
                tradingPair = vcoinNameEn + "_" + marketName;
            }
            return tradingPair;
        }

        /**
         * If tradingPair is empty, this returns a display-name-based pair such as "BTC/USDT"
         * without storing it, so a later getTradingPair still builds "vcoinNameEn_marketName".
         */
        public String getTradingPairDisplayName() {
            if (TextUtils.isEmpty(tradingPair)) {
                return getVcoinDisplayName() + "/" + marketName;
            }
            // Every underscore is replaced, so a stored BTC_USDT becomes BTC/USDT.
            return tradingPair.replace("_", "/");
        }


        /**
         * Stores BigDecimal.ZERO in place of a null rate, so callers can compare or format the
         * result without a null check.
         */
        public BigDecimal getUpOrDownRateValue() {
            if (upOrDownRateValue == null) {
                upOrDownRateValue = BigDecimal.ZERO;
            }
            return upOrDownRateValue;
        }

        // Without an explicit display name, one is looked up from vcoinNameEn
        public String getVcoinDisplayName() {
            // TextUtils.isEmpty treats null and an empty string alike, so either one takes the
            // lookup branch.
            if (TextUtils.isEmpty(vcoinDisplayName)) {
                return SpotMarketDataCenter.N().K(vcoinNameEn);
            } else {
                return vcoinDisplayName;
            }
        }

        /**
         * True when the etf flag is set or the pair names a BULL or BEAR token. Calling
         * getTradingPair here may cache a built pair as a side effect. For example, with etf false
         * and the pair ethbear_usdt, upper-casing gives ETHBEAR_USDT, which matches BEAR.
         */
        public boolean isLocalEtf() {
            return etf ||
                    getTradingPair().toUpperCase().contains(TradingOnEntity.ETF_BULL_KEY) ||
                    getTradingPair().toUpperCase().contains(TradingOnEntity.ETF_BEAR_KEY);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must mirror the Parcel constructor's read order. viewType is the only instance field
         * that is not written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(assessEndTime);
            dest.writeString(btcValue);
            dest.writeInt(collect);
            dest.writeInt(vcoinStatus);
            dest.writeInt(priceMinNumber);
            dest.writeInt(priceMinNum);
            dest.writeInt(quantityMinNum);
            dest.writeInt(quantityMinNumber);
            dest.writeInt(sort);
            dest.writeLong(cacheSort);
            dest.writeInt(timeZoneSort);
            dest.writeString(buyBalanceAmount);
            dest.writeString(buyFrozenAmount);
            dest.writeString(sellBalanceAmount);
            dest.writeString(sellFrozenAmount);
            dest.writeString(buyTotalAmt);
            dest.writeString(sellTotalAmt);
            dest.writeString(openTradePrice);
            dest.writeString(latestTradePrice);
            dest.writeString(marketId);
            dest.writeString(marketName);
            dest.writeString(cnyValue);
            dest.writeString(buyNum);
            dest.writeString(sellNum);
            dest.writeByte((byte)(etf ? 1 : 0));
            dest.writeString(etfMark);
            dest.writeByte((byte)(marketOrderEnabled ? 1 : 0));
            dest.writeString(marketOrderWarnThreshold);
            dest.writeInt(ratio);
            dest.writeString(maxTradePrice);
            dest.writeString(minTradePrice);
            dest.writeInt(status);
            dest.writeInt(isBuy);
            dest.writeInt(suggest);
            dest.writeString(sumTradePrice);
            dest.writeString(tradingPair);
            dest.writeString(upOrDown);
            dest.writeString(upOrDownRate);
            // Writes the field directly rather than through its getter, so a null rate stays null
            // across the Parcel.
            dest.writeSerializable(upOrDownRateValue);
            dest.writeString(upOrDownValue);
            dest.writeString(usdValue);
            dest.writeString(vcoinIcon);
            dest.writeString(vcoinId);
            dest.writeString(vcoinNameEn);
            dest.writeString(vcoinDisplayName);
            dest.writeString(type);
        }

        /**
         * Passes the raw stored price through LocalizedNumberFormatter.u and renders the result
         * with toPlainString, instead of returning the stored string as it is.
         */
        public String getLatestTradePrice() {
            return LocalizedNumberFormatter.u(latestTradePrice).toPlainString();
        }

        @Override
        public ListBean clone() {
            ListBean bean = null;
            try {
                bean = (ListBean)super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return bean;
        }

        @Override
        public int getItemType() {
            return viewType;
        }

        public boolean isAssess() {
            // Calling equals on the constant keeps a null type from throwing; isNew works the same
            // way.
            return ASSESS.equals(type);
        }

        public boolean isNew() {
            return NEW.equals(type);
        }

        public boolean isSt() {
            return getStatus() == IS_SHOW_ST;
        }


        /**
         * Equality compares only marketName and vcoinNameEn, treating null values as equal to
         * null. hashCode uses the same two fields, so equal beans get equal hashes in HashSet
         * and HashMap lookups.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListBean listBean = (ListBean)o;
            return Objects.equals(marketName, listBean.marketName) && Objects.equals(vcoinNameEn, listBean.vcoinNameEn);
        }

        @Override
        public int hashCode() {
            return Objects.hash(marketName, vcoinNameEn);
        }
    }


    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the id, then the name, then each row through ListBean.writeToParcel. The Parcel
     * constructor must read them back in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(marketId);
        dest.writeString(marketName);
        dest.writeTypedList(list);
    }

    public TradingOnEntity(Parcel in) {
        marketId = in.readString();
        marketName = in.readString();
        // createTypedArrayList builds each row with ListBean.CREATOR, and a list that was written
        // as null comes back as null, not as an empty list.
        list = in.createTypedArrayList(ListBean.CREATOR);
    }

    @Override
    public String toString() {
        // The text for each row comes from that ListBean's own toString.
        return "TradingOnEntity(marketId=" + this.getMarketId() + ", marketName=" + this.getMarketName() + ", list=" + this.getList() + ")";
    }

    public TradingOnEntity() {
        super();
    }

    /**
     * Lets a subclass refuse equality. equals calls it on the other object so the comparison stays
     * symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof TradingOnEntity;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TradingOnEntity)) return false;
        final TradingOnEntity other = (TradingOnEntity)o;
        if (!other.canEqual((Object)this)) return false;
        final Object this$marketId = this.getMarketId();
        final Object other$marketId = other.getMarketId();
        if (this$marketId == null ? other$marketId != null : !this$marketId.equals(other$marketId)) return false;
        final Object this$marketName = this.getMarketName();
        final Object other$marketName = other.getMarketName();
        if (this$marketName == null ? other$marketName != null : !this$marketName.equals(other$marketName)) return false;
        final Object this$list = this.getList();
        final Object other$list = other.getList();
        // List equality compares rows pair by pair with ListBean.equals, which looks only at
        // marketName and vcoinNameEn. Two entities whose rows differ only in price or balance
        // therefore count as equal.
        if (this$list == null ? other$list != null : !this$list.equals(other$list)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result times 59 plus that field's hash, using 43 for null. For
        // example, with all three fields null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642.
        final int PRIME = 59;
        int result = 1;
        final Object $marketId = this.getMarketId();
        result = result * PRIME + ($marketId == null ? 43 : $marketId.hashCode());
        final Object $marketName = this.getMarketName();
        result = result * PRIME + ($marketName == null ? 43 : $marketName.hashCode());
        final Object $list = this.getList();
        result = result * PRIME + ($list == null ? 43 : $list.hashCode());
        return result;
    }
}
