/*
 * Holds the configuration for sending red envelopes: a list of per-currency limits and a system
 * section. Each CoinBean gives the count and quantity bounds for one currency as strings, plus an
 * int scale. SysConfigBean carries a timeout string. None of these values are parsed or checked
 * here.
 */
package com.evnoto.client.mvp.model.entity.redbag;

import android.text.TextUtils;

import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.util.List;

public class RedPacketConfigEntity {

    /**
     * Null until setCoin is called, and the getter returns this same list, so changes made by
     * callers show up here.
     */
    private List<CoinBean> coin;
    private SysConfigBean sysConfig;

    public List<CoinBean> getCoin() {
        return coin;
    }

    public SysConfigBean getSysConfig() {
        return sysConfig;
    }

    public void setCoin(List<CoinBean> coin) {
        this.coin = coin;
    }

    public void setSysConfig(SysConfigBean sysConfig) {
        this.sysConfig = sysConfig;
    }

    /**
     * Bounds stay strings, so comparing them with user input means parsing them first; scale is a
     * plain int that reads 0 when never set.
     */
    public static class CoinBean {
        /**
         * 币种
         */
        private String currency;
        /**
         * 币种
         */
        private String currencyDisplay;
        private String maxCount;
        /**
         * 单个红包最大数量
         */
        private String maxQuantity;
        private String minCount;
        /**
         * 单个红包最小数量
         */
        private String minQuantity;
        /**
         * 币种最大精度
         */
        private int scale;

        public String getCurrencyDisplay() {
            // Null and empty both take the fallback, which is recomputed on each call rather than
            // stored.
            if (TextUtils.isEmpty(currencyDisplay)) {
                // fall back to the display name looked up for the currency code
                return SpotMarketDataCenter.N().K(currency);
            }
            return currencyDisplay;
        }

        public String getCurrency() {
            return currency;
        }

        public String getMaxCount() {
            return maxCount;
        }

        public String getMaxQuantity() {
            return maxQuantity;
        }

        public String getMinCount() {
            return minCount;
        }

        public String getMinQuantity() {
            return minQuantity;
        }

        public int getScale() {
            return scale;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setMaxCount(String maxCount) {
            this.maxCount = maxCount;
        }

        public void setMaxQuantity(String maxQuantity) {
            this.maxQuantity = maxQuantity;
        }

        public void setMinCount(String minCount) {
            this.minCount = minCount;
        }

        public void setMinQuantity(String minQuantity) {
            this.minQuantity = minQuantity;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }
    }

    /**
     * timeout is kept as a string and never parsed in this class, so callers convert it before
     * using it as a duration.
     */
    public static class SysConfigBean {
        /**
         * 红包有效时间
         */
        private String timeout;

        public String getTimeout() {
            return timeout;
        }

        public void setTimeout(String timeout) {
            this.timeout = timeout;
        }
    }
}
