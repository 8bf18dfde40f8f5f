/*
 * Groups contract assets with their balance totals: a list of contract items and a list of
 * AssetHeadEntity headers. AssetHeadEntity implements IConvertCurrency by returning its currency
 * and its total net value, so code that works through that interface reads those two fields
 * without knowing the head type. All amounts are strings and are stored as given. Both lists stay
 * null until their setters run.
 */
package com.evnoto.client.mvp.model.entity.assets;

import java.util.List;

public class ContractAssetEntity {
    private List<ContractItemEntity> assets;
    private List<AssetHeadEntity> balances;

    public List<ContractItemEntity> getAssets() {
        return assets;
    }

    public List<AssetHeadEntity> getBalances() {
        return balances;
    }

    public void setAssets(List<ContractItemEntity> assets) {
        this.assets = assets;
    }

    public void setBalances(List<AssetHeadEntity> balances) {
        this.balances = balances;
    }


    /**
     * Balance header for one currency. Its IConvertCurrency view covers only currency and
     * totalNetValue; the other totals are read through their own getters.
     */
    public static class AssetHeadEntity implements IConvertCurrency {
        private String coinId;
        private String currency;
        private String totalAvailable;
        private String totalNetBalance;
        private String totalNetValue;
        private String totalProfit;
        private String totalWalletBalance;

        @Override
        public String getConvertCurrency() {
            return currency;
        }

        @Override
        public String getConvertTotal() {
            // The net value, not the wallet balance or the available amount, is the total offered
            // for conversion.
            return totalNetValue;
        }

        public String getCurrency() {
            return currency;
        }

        public String getTotalAvailable() {
            return totalAvailable;
        }

        public String getTotalNetBalance() {
            return totalNetBalance;
        }

        public String getTotalNetValue() {
            return totalNetValue;
        }

        public String getTotalProfit() {
            return totalProfit;
        }

        public String getTotalWalletBalance() {
            return totalWalletBalance;
        }

        /**
         * Setting currency also changes what getConvertCurrency returns.
         */
        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setTotalAvailable(String totalAvailable) {
            this.totalAvailable = totalAvailable;
        }

        public void setTotalNetBalance(String totalNetBalance) {
            this.totalNetBalance = totalNetBalance;
        }

        /**
         * Setting totalNetValue also changes what getConvertTotal returns.
         */
        public void setTotalNetValue(String totalNetValue) {
            this.totalNetValue = totalNetValue;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }

        public void setTotalWalletBalance(String totalWalletBalance) {
            this.totalWalletBalance = totalWalletBalance;
        }
    }
}
