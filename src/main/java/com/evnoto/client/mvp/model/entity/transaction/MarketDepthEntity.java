/*
 * Holds one snapshot of an order-book depth view: buy and sell price levels, the largest buy and
 * sell quantities and their sums, recent trades, and the flags, pair info and cash rate that
 * travel with them. Callers fill it through setters. Android's Parcel mechanism copies it through
 * writeToParcel and the Parcel constructor, which must read fields in exactly the order they are
 * written. The nested BuyOrSellListBean and TradingListBean rows are parcelled as typed lists
 * through their own CREATORs. All state is plain mutable fields with no synchronization.
 */
package com.evnoto.client.mvp.model.entity.transaction;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evnoto.client.mvp.model.entity.account.CashRateEntity;
import com.evnoto.client.mvp.model.entity.market.TradingOnEntity;

import java.util.List;

public class MarketDepthEntity implements Parcelable {


    /**
     * Plain doubles with no range check; they stay 0.0 until setMaxBuyNum or setMaxSellNum is
     * called.
     */
    private double maxBuyNum;
    private double maxSellNum;
    /**
     * The lists start null under the no-arg constructor, so their getters can return null. A null
     * list passed to writeTypedList comes back null from createTypedArrayList.
     */
    private List<BuyOrSellListBean> buyList;
    private List<BuyOrSellListBean> sellList;
    private List<TradingListBean> tradingList;
    /**
     * Sums are kept as received text and never parsed here.
     */
    private String buySum;
    private String sellSum;
    private boolean isSameTradPair = false;//深度订阅的市场和成交订阅的市场是否一致

    private boolean isUpdateAsset = false; //是否更新资产
    /**
     * Kept only in memory: writeToParcel leaves it out, so an instance rebuilt from a Parcel has
     * it null.
     */
    private String etfNetWorth;
    private boolean isSellListReverse = false;  //卖出列表是否倒序
    private CashRateEntity cashRateEntity;
    /**
     * Starts as an empty ListBean rather than null. setTradingPariInfo accepts null, and the
     * Parcel constructor restores whatever was written, including null.
     */
    private TradingOnEntity.ListBean tradingPariInfo = new TradingOnEntity.ListBean();


    /**
     * Creates an empty CashRateEntity on first access and stores it, so repeated calls return the
     * same instance. writeToParcel reads the field directly, so if this getter and the setter were
     * never called, a null is written and read back.
     */
    public CashRateEntity getCashRateEntity() {
        if (cashRateEntity == null) {
            cashRateEntity = new CashRateEntity();
        }
        return cashRateEntity;
    }

    /**
     * Leaves the lists, sums, cashRateEntity and etfNetWorth null, and the numbers and flags at
     * zero and false.
     */
    public MarketDepthEntity() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.maxBuyNum);
        dest.writeDouble(this.maxSellNum);
        dest.writeString(this.buySum);
        dest.writeString(this.sellSum);
        // Each boolean goes out as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isSameTradPair ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUpdateAsset ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSellListReverse ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.tradingPariInfo, flags);
        dest.writeTypedList(this.buyList);
        dest.writeParcelable(this.cashRateEntity, flags);
        dest.writeTypedList(this.sellList);
        dest.writeTypedList(this.tradingList);
    }

    /**
     * Reads back in writeToParcel's order. The nested types' class loaders are passed so
     * readParcelable can instantiate them.
     */
    public MarketDepthEntity(Parcel in) {
        this.maxBuyNum = in.readDouble();
        this.maxSellNum = in.readDouble();
        this.buySum = in.readString();
        this.sellSum = in.readString();
        this.isSameTradPair = in.readByte() != 0;
        this.isUpdateAsset = in.readByte() != 0;
        this.isSellListReverse = in.readByte() != 0;
        this.tradingPariInfo = in.readParcelable(TradingOnEntity.ListBean.class.getClassLoader());
        // Each typed list is rebuilt with the row class's CREATOR into a new ArrayList.
        this.buyList = in.createTypedArrayList(BuyOrSellListBean.CREATOR);
        this.cashRateEntity = in.readParcelable(CashRateEntity.class.getClassLoader());
        this.sellList = in.createTypedArrayList(BuyOrSellListBean.CREATOR);
        this.tradingList = in.createTypedArrayList(TradingListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android uses this to recreate instances; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<MarketDepthEntity> CREATOR = new Creator<MarketDepthEntity>() {
        @Override
        public MarketDepthEntity createFromParcel(Parcel source) {
            return new MarketDepthEntity(source);
        }

        @Override
        public MarketDepthEntity[] newArray(int size) {
            return new MarketDepthEntity[size];
        }
    };

    /**
     * Returns the stored list itself, so changes a caller makes to it change this entity.
     */
    public List<BuyOrSellListBean> getBuyList() {
        return buyList;
    }

    public String getBuySum() {
        return buySum;
    }

    public String getEtfNetWorth() {
        return etfNetWorth;
    }

    public double getMaxBuyNum() {
        return maxBuyNum;
    }


    public double getMaxSellNum() {
        return maxSellNum;
    }

    public List<BuyOrSellListBean> getSellList() {
        return sellList;
    }

    public String getSellSum() {
        return sellSum;
    }

    public List<TradingListBean> getTradingList() {
        return tradingList;
    }

    public TradingOnEntity.ListBean getTradingPariInfo() {
        return tradingPariInfo;
    }

    public boolean isSameTradPair() {
        return isSameTradPair;
    }

    public boolean isSellListReverse() {
        return isSellListReverse;
    }

    public boolean isUpdateAsset() {
        return isUpdateAsset;
    }

    public void setBuyList(List<BuyOrSellListBean> buyList) {
        this.buyList = buyList;
    }

    public void setBuySum(String buySum) {
        this.buySum = buySum;
    }

    public void setCashRateEntity(CashRateEntity cashRateEntity) {
        this.cashRateEntity = cashRateEntity;
    }

    public void setEtfNetWorth(String etfNetWorth) {
        this.etfNetWorth = etfNetWorth;
    }

    public void setMaxBuyNum(double maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    public void setMaxSellNum(double maxSellNum) {
        this.maxSellNum = maxSellNum;
    }

    public void setSameTradPair(boolean sameTradPair) {
        isSameTradPair = sameTradPair;
    }

    public void setSellList(List<BuyOrSellListBean> sellList) {
        this.sellList = sellList;
    }

    public void setSellListReverse(boolean sellListReverse) {
        isSellListReverse = sellListReverse;
    }

    public void setSellSum(String sellSum) {
        this.sellSum = sellSum;
    }

    public void setTradingList(List<TradingListBean> tradingList) {
        this.tradingList = tradingList;
    }

    public void setTradingPariInfo(TradingOnEntity.ListBean tradingPariInfo) {
        this.tradingPariInfo = tradingPariInfo;
    }

    public void setUpdateAsset(boolean updateAsset) {
        isUpdateAsset = updateAsset;
    }

    /**
     * One price level of the book. viewType is the first value in its parcel layout, and the
     * remaining four values are strings kept exactly as received.
     */
    public static class BuyOrSellListBean implements Parcelable {

        private String tradeAmountSum;
        private String tradeNo;
        private String tradeNumberSum;
        private String tradePrice;

        private int viewType;//标识界面需要显示为卖出还是买入

        /**
         * This is the only reader of tradeNumberSum. A null or empty value becomes "" when
         * isFromChart is true and "0" otherwise; non-empty text such as "12.5" comes back
         * unchanged.
         */
        public String getTradeNumberSum(boolean isFromChart) {
            if (TextUtils.isEmpty(tradeNumberSum)) {
                return isFromChart ? "" : "0";
            } else {
                return tradeNumberSum;
            }
        }

        /**
         * There is no no-arg constructor, so every row must be created with a viewType.
         */
        public BuyOrSellListBean(int viewType) {
            this.viewType = viewType;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.viewType);
            dest.writeString(this.tradeAmountSum);
            dest.writeString(this.tradeNo);
            dest.writeString(this.tradeNumberSum);
            dest.writeString(this.tradePrice);
        }

        public BuyOrSellListBean(Parcel in) {
            this.viewType = in.readInt();
            this.tradeAmountSum = in.readString();
            this.tradeNo = in.readString();
            this.tradeNumberSum = in.readString();
            this.tradePrice = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BuyOrSellListBean> CREATOR = new Creator<BuyOrSellListBean>() {
            @Override
            public BuyOrSellListBean createFromParcel(Parcel source) {
                return new BuyOrSellListBean(source);
            }

            @Override
            public BuyOrSellListBean[] newArray(int size) {
                return new BuyOrSellListBean[size];
            }
        };


        public String getTradeAmountSum() {
            return tradeAmountSum;
        }

        public String getTradeNo() {
            return tradeNo;
        }


        public String getTradePrice() {
            return tradePrice;
        }

        public int getViewType() {
            return viewType;
        }

        public void setTradeAmountSum(String tradeAmountSum) {
            this.tradeAmountSum = tradeAmountSum;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public void setTradeNumberSum(String tradeNumberSum) {
            this.tradeNumberSum = tradeNumberSum;
        }

        public void setTradePrice(String tradePrice) {
            this.tradePrice = tradePrice;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }

    /**
     * One executed trade, held as four strings. They are parcelled as number, price, time and
     * type, and the Parcel constructor reads them in the same order.
     */
    public static class TradingListBean implements Parcelable  {

        private String tradeNumber;
        private String tradePrice;
        private String tradeTime;
        private String tradeType;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Leaves all four fields null until the setters run.
         */
        public TradingListBean() {
        }

        public String getTradeNumber() {
            return tradeNumber;
        }

        public String getTradePrice() {
            return tradePrice;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeNumber(String tradeNumber) {
            this.tradeNumber = tradeNumber;
        }

        public void setTradePrice(String tradePrice) {
            this.tradePrice = tradePrice;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tradeNumber);
            dest.writeString(this.tradePrice);
            dest.writeString(this.tradeTime);
            dest.writeString(this.tradeType);
        }

        public TradingListBean(Parcel in) {
            this.tradeNumber = in.readString();
            this.tradePrice = in.readString();
            this.tradeTime = in.readString();
            this.tradeType = in.readString();
        }

        public static final Creator<TradingListBean> CREATOR = new Creator<TradingListBean>() {
            @Override
            public TradingListBean createFromParcel(Parcel source) {
                return new TradingListBean(source);
            }

            @Override
            public TradingListBean[] newArray(int size) {
                return new TradingListBean[size];
            }
        };
    }

}
