/*
 * Holds an account's asset totals and per-coin asset rows so they can be passed between Android
 * components inside a Parcel. MyAssetInfoEntity carries overall BTC, USD and CNY values, three
 * TotalAssetItemEntity sub-totals and a list of AssetListBean rows; each row can nest more rows in
 * extendTransactionPairs. Both classes write their fields in a fixed order in writeToParcel and
 * read them back in that same order in their Parcel constructors. Several BigDecimal getters
 * report a null amount as zero, and rows sort ascending by their sort value.
 */
package com.evnoto.client.mvp.model.entity.account;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyAssetInfoEntity implements Parcelable {

    /**
     * Starts null, unlike cnyValue; it stays null until it is set, parcelled in, or replaced with
     * zero by getBtcValue.
     */
    private BigDecimal btcValue;
    /**
     * Kept as text, unlike the BigDecimal totals, and returned unchanged, so it may be null.
     */
    private String usdValue;
    private BigDecimal cnyValue = BigDecimal.ZERO;

    /**
     * The three sub-totals may be null; their getters return them without any default.
     */
    private TotalAssetItemEntity contract;
    private TotalAssetItemEntity otc;
    private TotalAssetItemEntity margin;

    /**
     * Stored by reference: setAssetList and getAssetList hand the same list object back and forth
     * with the caller.
     */
    private List<AssetListBean> assetList;

    /**
     * Builds an empty instance for filling through the setters; the field initializer still sets
     * cnyValue to zero here.
     */
    public MyAssetInfoEntity() {
    }

    /**
     * Replaces a null btcValue with ZERO and keeps it, so after the first call writeToParcel
     * writes zero instead of null.
     */
    public BigDecimal getBtcValue() {
        if (btcValue == null)
            btcValue = BigDecimal.ZERO;
        return btcValue;
    }

    public BigDecimal getCnyValue() {
        if (cnyValue == null)
            cnyValue = BigDecimal.ZERO;
        return cnyValue;
    }

    /**
     * Reads in exactly the order writeToParcel writes: a BigDecimal, the USD string, a BigDecimal,
     * the three sub-totals, then the row list. Changing one side without the other shifts every
     * later read onto the wrong field.
     */
    public MyAssetInfoEntity(Parcel in) {
        btcValue = (BigDecimal) in.readSerializable();
        usdValue = in.readString();
        // Can come back null even though the field starts at ZERO, because the parcelled value
        // replaces the initializer's; getCnyValue restores zero.
        cnyValue = (BigDecimal) in.readSerializable();
        // Passes the TotalAssetItemEntity class loader so readParcelable can load that class when
        // rebuilding each sub-total.
        contract = in.readParcelable(TotalAssetItemEntity.class.getClassLoader());
        otc = in.readParcelable(TotalAssetItemEntity.class.getClassLoader());
        margin = in.readParcelable(TotalAssetItemEntity.class.getClassLoader());
        // Rebuilds the rows through AssetListBean.CREATOR, matching writeTypedList in
        // writeToParcel.
        assetList = in.createTypedArrayList(AssetListBean.CREATOR);
    }

    /**
     * Android looks up this static CREATOR to rebuild the entity from a Parcel; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<MyAssetInfoEntity> CREATOR = new Creator<MyAssetInfoEntity>() {
        @Override
        public MyAssetInfoEntity createFromParcel(Parcel in) {
            return new MyAssetInfoEntity(in);
        }

        @Override
        public MyAssetInfoEntity[] newArray(int size) {
            return new MyAssetInfoEntity[size];
        }
    };

    /**
     * Zero declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract the Parcel constructor depends on; a new field goes into
     * both methods at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeSerializable keeps BigDecimal's exact value and scale, so 1.50 comes back as 1.50,
        // not 1.5.
        dest.writeSerializable(btcValue);
        dest.writeString(usdValue);
        dest.writeSerializable(cnyValue);
        dest.writeParcelable(contract, flags);
        dest.writeParcelable(otc, flags);
        dest.writeParcelable(margin, flags);
        // Flattens each row through AssetListBean.writeToParcel, which also writes that row's
        // nested pairs.
        dest.writeTypedList(assetList);
    }

    /**
     * May return null if no list was set; otherwise it returns the stored list itself.
     */
    public List<AssetListBean> getAssetList() {
        return assetList;
    }

    public TotalAssetItemEntity getContract() {
        return contract;
    }

    public TotalAssetItemEntity getMargin() {
        return margin;
    }

    public TotalAssetItemEntity getOtc() {
        return otc;
    }

    public String getUsdValue() {
        return usdValue;
    }

    public void setAssetList(List<AssetListBean> assetList) {
        this.assetList = assetList;
    }

    public void setBtcValue(BigDecimal btcValue) {
        this.btcValue = btcValue;
    }

    public void setCnyValue(BigDecimal cnyValue) {
        this.cnyValue = cnyValue;
    }

    public void setContract(TotalAssetItemEntity contract) {
        this.contract = contract;
    }

    public void setMargin(TotalAssetItemEntity margin) {
        this.margin = margin;
    }

    public void setOtc(TotalAssetItemEntity otc) {
        this.otc = otc;
    }

    public void setUsdValue(String usdValue) {
        this.usdValue = usdValue;
    }

    /**
     * One coin row of the asset list. Rows compare by sort, and extendTransactionPairs holds
     * nested rows of the same type, which are parcelled recursively.
     */
    public static class AssetListBean implements Parcelable, Comparable<AssetListBean> {

        /**
         * Only getCnyAmount guards against null here, substituting 0.0.
         */
        private BigDecimal cnyAmount;
        private String account;
        private String assetId;
        private BigDecimal balanceAmount;
        private BigDecimal btcAmount;
        private int canCash;
        private int canRecharge;
        private BigDecimal cashFee;
        /**
         * cashMax and cashMin are primitive doubles, so they default to 0.0 and can never be null,
         * unlike the BigDecimal amounts.
         */
        private double cashMax;
        private double cashMin;
        private String filePath;
        /**
         * frozenAmount and totalAmount are kept as strings and returned exactly as received.
         */
        private String frozenAmount;
        private String icon;
        private String iv;
        private String marketName;
        private int status;
        private int sysCashBlock;
        private int sysRechargeBlock;
        private String thresholdHotToCold;
        private String totalAmount;
        private String type;
        /**
         * When this is null or empty, getDisplayName falls back to a lookup keyed by vcoinName.
         */
        private String displayName;
        /**
         * Ordering key for compareTo; smaller values sort first.
         */
        private int sort;
        private String vcoinId;
        private String vcoinName;
        private String walletType;
        private String vcoinNameEn;
        /**
         * Defaults to zero for beans built empty; the Parcel constructor overwrites it with the
         * parcelled value.
         */
        private int enableMemo = 0;
        private String vcoinNameFull;
        private int vcoinStatus;
        private String walletAddress;
        private String walletId;
        private String usdtValue;
        private String depositFee;
        private String minDepositAmount;
        private String depositTips;
        private String withdrawTips;

        /**
         * Starts as an empty list, so a new bean returns a non-null list; the Parcel constructor
         * replaces it with the list read back.
         */
        private List<AssetListBean> extendTransactionPairs = new ArrayList<>();

        public AssetListBean() {
        }

        /**
         * Returns ZERO for a null balance without storing it, so the field stays null and
         * writeToParcel still writes null. getBtcAmount differs because it stores its zero.
         */
        public BigDecimal getBalanceAmount() {
            return balanceAmount==null ? BigDecimal.ZERO:balanceAmount;
        }

        public BigDecimal getBtcAmount() {
            if (btcAmount == null)
                btcAmount = BigDecimal.ZERO;
            return btcAmount;
        }

        public BigDecimal getCashFee() {
            if (cashFee == null)
                cashFee = BigDecimal.ZERO;
            return cashFee;
        }

        /**
         * Stores BigDecimal.valueOf(0.0), which has scale 1 ("0.0"), so it matches ZERO under
         * compareTo but not under equals.
         */
        public BigDecimal getCnyAmount() {
            if (cnyAmount == null) {
                cnyAmount = BigDecimal.valueOf(0.0);
            }
            return cnyAmount;
        }

        /**
         * Reads every field in writeToParcel's order, because a Parcel carries no field names. A
         * read out of place silently takes another field's bytes.
         */
        public AssetListBean(Parcel in) {
            cnyAmount = (BigDecimal) in.readSerializable();
            account = in.readString();
            assetId = in.readString();
            balanceAmount = (BigDecimal) in.readSerializable();
            btcAmount = (BigDecimal) in.readSerializable();
            canCash = in.readInt();
            canRecharge = in.readInt();
            cashFee = (BigDecimal) in.readSerializable();
            // cashMax is read before cashMin, as they are written; reversing only one side would
            // silently swap the two limits.
            cashMax = in.readDouble();
            cashMin = in.readDouble();
            filePath = in.readString();
            frozenAmount = in.readString();
            icon = in.readString();
            iv = in.readString();
            marketName = in.readString();
            status = in.readInt();
            sysCashBlock = in.readInt();
            sysRechargeBlock = in.readInt();
            thresholdHotToCold = in.readString();
            totalAmount = in.readString();
            type = in.readString();
            displayName = in.readString();
            sort = in.readInt();
            vcoinId = in.readString();
            vcoinName = in.readString();
            walletType = in.readString();
            vcoinNameEn = in.readString();
            enableMemo = in.readInt();
            vcoinNameFull = in.readString();
            vcoinStatus = in.readInt();
            walletAddress = in.readString();
            walletId = in.readString();
            usdtValue = in.readString();
            depositFee = in.readString();
            minDepositAmount = in.readString();
            depositTips = in.readString();
            withdrawTips = in.readString();
            // Rebuilds nested rows with this same CREATOR, so pairs can hold their own pairs to
            // whatever depth was written.
            extendTransactionPairs = in.createTypedArrayList(CREATOR);
        }

        /**
         * Used both for top-level rows and for nested extendTransactionPairs; it delegates to the
         * Parcel constructor.
         */
        public static final Creator<AssetListBean> CREATOR = new Creator<AssetListBean>() {
            @Override
            public AssetListBean createFromParcel(Parcel in) {
                return new AssetListBean(in);
            }

            @Override
            public AssetListBean[] newArray(int size) {
                return new AssetListBean[size];
            }
        };

        /**
         * Returns zero because no file descriptors are among the contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must mirror the Parcel constructor field for field; any new field goes into both at the
         * same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Unset BigDecimal amounts are written as null here and come back null, which is why
            // the amount getters check for null.
            dest.writeSerializable(cnyAmount);
            dest.writeString(account);
            dest.writeString(assetId);
            dest.writeSerializable(balanceAmount);
            dest.writeSerializable(btcAmount);
            dest.writeInt(canCash);
            dest.writeInt(canRecharge);
            dest.writeSerializable(cashFee);
            dest.writeDouble(cashMax);
            dest.writeDouble(cashMin);
            dest.writeString(filePath);
            dest.writeString(frozenAmount);
            dest.writeString(icon);
            dest.writeString(iv);
            dest.writeString(marketName);
            dest.writeInt(status);
            dest.writeInt(sysCashBlock);
            dest.writeInt(sysRechargeBlock);
            dest.writeString(thresholdHotToCold);
            dest.writeString(totalAmount);
            dest.writeString(type);
            dest.writeString(displayName);
            dest.writeInt(sort);
            dest.writeString(vcoinId);
            dest.writeString(vcoinName);
            dest.writeString(walletType);
            dest.writeString(vcoinNameEn);
            dest.writeInt(enableMemo);
            dest.writeString(vcoinNameFull);
            dest.writeInt(vcoinStatus);
            dest.writeString(walletAddress);
            dest.writeString(walletId);
            dest.writeString(usdtValue);
            dest.writeString(depositFee);
            dest.writeString(minDepositAmount);
            dest.writeString(depositTips);
            dest.writeString(withdrawTips);
            // Writes each nested row by calling its own writeToParcel, recursing through the tree
            // of pairs.
            dest.writeTypedList(extendTransactionPairs);
        }

        public String getAccount() {
            return account;
        }

        public String getAssetId() {
            return assetId;
        }

        public int getCanCash() {
            return canCash;
        }

        public int getCanRecharge() {
            return canRecharge;
        }

        public double getCashMax() {
            return cashMax;
        }

        public double getCashMin() {
            return cashMin;
        }

        public String getDepositFee() {
            return depositFee;
        }

        public String getDepositTips() {
            return depositTips;
        }

        public int getEnableMemo() {
            return enableMemo;
        }

        /**
         * Returns the live list, so a caller that adds to it changes this bean and what it later
         * parcels.
         */
        public List<AssetListBean> getExtendTransactionPairs() {
            return extendTransactionPairs;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFrozenAmount() {
            return frozenAmount;
        }

        public String getIcon() {
            return icon;
        }

        public String getIv() {
            return iv;
        }

        public String getMarketName() {
            return marketName;
        }

        public String getMinDepositAmount() {
            return minDepositAmount;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public int getSysCashBlock() {
            return sysCashBlock;
        }

        public int getSysRechargeBlock() {
            return sysRechargeBlock;
        }

        public String getThresholdHotToCold() {
            return thresholdHotToCold;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getType() {
            return type;
        }

        public String getUsdtValue() {
            return usdtValue;
        }

        public String getVcoinId() {
            return vcoinId;
        }

        public String getVcoinName() {
            return vcoinName;
        }

        public String getVcoinNameEn() {
            return vcoinNameEn;
        }

        public String getVcoinNameFull() {
            return vcoinNameFull;
        }

        public int getVcoinStatus() {
            return vcoinStatus;
        }

        public String getWalletAddress() {
            return walletAddress;
        }

        public String getWalletId() {
            return walletId;
        }

        public String getWalletType() {
            return walletType;
        }

        public String getWithdrawTips() {
            return withdrawTips;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAssetId(String assetId) {
            this.assetId = assetId;
        }

        public void setBalanceAmount(BigDecimal balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public void setBtcAmount(BigDecimal btcAmount) {
            this.btcAmount = btcAmount;
        }

        public void setCanCash(int canCash) {
            this.canCash = canCash;
        }

        public void setCanRecharge(int canRecharge) {
            this.canRecharge = canRecharge;
        }

        public void setCashFee(BigDecimal cashFee) {
            this.cashFee = cashFee;
        }

        public void setCashMax(double cashMax) {
            this.cashMax = cashMax;
        }

        public void setCashMin(double cashMin) {
            this.cashMin = cashMin;
        }

        public void setCnyAmount(BigDecimal cnyAmount) {
            this.cnyAmount = cnyAmount;
        }

        public void setDepositFee(String depositFee) {
            this.depositFee = depositFee;
        }

        public void setDepositTips(String depositTips) {
            this.depositTips = depositTips;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setEnableMemo(int enableMemo) {
            this.enableMemo = enableMemo;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFrozenAmount(String frozenAmount) {
            this.frozenAmount = frozenAmount;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIv(String iv) {
            this.iv = iv;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public void setMinDepositAmount(String minDepositAmount) {
            this.minDepositAmount = minDepositAmount;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSysCashBlock(int sysCashBlock) {
            this.sysCashBlock = sysCashBlock;
        }

        public void setSysRechargeBlock(int sysRechargeBlock) {
            this.sysRechargeBlock = sysRechargeBlock;
        }

        public void setThresholdHotToCold(String thresholdHotToCold) {
            this.thresholdHotToCold = thresholdHotToCold;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUsdtValue(String usdtValue) {
            this.usdtValue = usdtValue;
        }

        public void setVcoinId(String vcoinId) {
            this.vcoinId = vcoinId;
        }

        public void setVcoinName(String vcoinName) {
            this.vcoinName = vcoinName;
        }

        public void setVcoinNameEn(String vcoinNameEn) {
            this.vcoinNameEn = vcoinNameEn;
        }

        public void setVcoinNameFull(String vcoinNameFull) {
            this.vcoinNameFull = vcoinNameFull;
        }

        public void setVcoinStatus(int vcoinStatus) {
            this.vcoinStatus = vcoinStatus;
        }

        public void setWalletAddress(String walletAddress) {
            this.walletAddress = walletAddress;
        }

        public void setWalletId(String walletId) {
            this.walletId = walletId;
        }

        public void setWalletType(String walletType) {
            this.walletType = walletType;
        }

        public void setWithdrawTips(String withdrawTips) {
            this.withdrawTips = withdrawTips;
        }

        /**
         * TextUtils.isEmpty treats both null and "" as missing, so either one triggers the
         * fallback; a non-empty displayName is returned as is.
         */
        public String getDisplayName() {
            if (TextUtils.isEmpty(displayName)) {
                // fall back to the display name looked up by coin name
                return SpotMarketDataCenter.N().K(vcoinName);
            }
            return displayName;
        }

        /**
         * Orders rows ascending by sort. With this.sort = 3 and o.sort = 5 the result is -2, so
         * this row comes first; equal sort values give 0.
         */
        @Override
        public int compareTo(AssetListBean o) {
            return sort - o.sort;
        }
    }
}
