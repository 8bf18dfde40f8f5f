/*
 * Holds one page of transfer records plus two permission flags, and answers IChainEntity queries
 * from the first record in the list. Each RecordsEntity maps several JSON keys onto differently
 * named fields through Gson's @SerializedName, so wire names and Java names differ.
 * getLastCoinName and getLastWalletType both look only at index 0 and return null when
 * CollectionEmptyChecks.a reports true for the list or that element is null.
 */
package com.evnoto.client.mvp.model.entity.account;

import com.google.gson.annotations.SerializedName;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.util.List;

public class FinancialRecordEntity implements IChainEntity {
    private int canDeposit;
    private int canWithdraw;
    private int page;
    private int pageSize;
    /**
     * Read and written through getRecords and setRecords, but its JSON key is result under Gson's
     * default naming; getRecords hands back this same list, so changes a caller makes show up in
     * the entity.
     */
    private List<RecordsEntity> result;
    private int total;
    private int totalPage;

    @Override
    public String getLastCoinName() {
        RecordsEntity recordsEntity;
        // The assignment inside the condition runs only when the first check is false, so get(0)
        // is reached only after CollectionEmptyChecks.a(result) returns false; a null first
        // element yields null instead of a NullPointerException.
        if (CollectionEmptyChecks.a(this.result) || (recordsEntity = this.result.get(0)) == null) {
            return null;
        }
        return recordsEntity.getVocoinName();
    }

    @Override
    public String getLastWalletType() {
        RecordsEntity recordsEntity;
        // Same guard as getLastCoinName, so both methods agree on when there is no record to read.
        if (CollectionEmptyChecks.a(this.result) || (recordsEntity = this.result.get(0)) == null) {
            return null;
        }
        return recordsEntity.getWalletType();
    }

    public int getCanDeposit() {
        return this.canDeposit;
    }

    public int getCanWithdraw() {
        return this.canWithdraw;
    }

    public List<RecordsEntity> getRecords() {
        return this.result;
    }

    public void setCanDeposit(int canDeposit) {
        this.canDeposit = canDeposit;
    }

    public void setCanWithdraw(int canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    public void setRecords(List<RecordsEntity> list) {
        this.result = list;
    }

    public static class RecordsEntity {
        private String address;
        private String assetId;
        private String cashStatus;
        private String confirmations;
        private String id;
        private String remark;
        private String requireConfirmations;
        /**
         * The JSON key state fills status; renaming the Java field is safe, but changing this
         * string stops it from being filled.
         */
        @SerializedName("state")
        private String status;
        /**
         * fee arrives as a string, so no rounding or scale is applied to it here.
         */
        @SerializedName("fee")
        private String tradeFee;
        private int tradeType;
        @SerializedName("amount")
        private String transAmount;
        /**
         * createTime lands in transTime as a raw string with no date parsing.
         */
        @SerializedName("createTime")
        private String transTime;
        private String txid;
        @SerializedName("explorerUrl")
        private String txidUrl;
        private String updateTime;
        /**
         * coinName fills vocoinName, which getVocoinName returns unchanged and getDisplayName
         * passes on.
         */
        @SerializedName("coinName")
        private String vocoinName;
        private String walletType;

        public String getAssetId() {
            return this.assetId;
        }

        public String getCashStatus() {
            return this.cashStatus;
        }

        public String getConfirmations() {
            return this.confirmations;
        }

        public String getDisplayName() {
            // Calls SpotMarketDataCenter.N().K on every read with no caching in this class,
            // passing the field even when it is null.
            return SpotMarketDataCenter.N().K(this.vocoinName);
        }

        public String getId() {
            return this.id;
        }

        public String getStatus() {
            return this.status;
        }

        public String getTradeFee() {
            return this.tradeFee;
        }

        public int getTradeType() {
            return this.tradeType;
        }

        public String getTransAmount() {
            return this.transAmount;
        }

        public String getTransTime() {
            return this.transTime;
        }

        public String getTxid() {
            return this.txid;
        }

        public String getTxidUrl() {
            return this.txidUrl;
        }

        public String getVocoinName() {
            return this.vocoinName;
        }

        public String getWalletType() {
            return this.walletType;
        }

        public void setAssetId(String assetId) {
            this.assetId = assetId;
        }

        public void setCashStatus(String cashStatus) {
            this.cashStatus = cashStatus;
        }

        public void setConfirmations(String confirmations) {
            this.confirmations = confirmations;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTradeFee(String tradeFee) {
            this.tradeFee = tradeFee;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        public void setTxid(String txid) {
            this.txid = txid;
        }

        public void setTxidUrl(String txidUrl) {
            this.txidUrl = txidUrl;
        }

        public void setVocoinName(String vocoinName) {
            this.vocoinName = vocoinName;
        }

        public void setWalletType(String walletType) {
            this.walletType = walletType;
        }
    }
}
