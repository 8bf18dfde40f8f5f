/*
 * Holds one margin position: its trading-pair symbol, stop-out price and USDT-equivalent value,
 * plus two CurrencyAsset balances, market and currency, each with total, available, frozen,
 * borrowed and interest amounts as strings. Lombok @Data generates the accessors, and the
 * hand-written display-name getters fall back to the raw code when no display name is set.
 */
package com.evnoto.client.mvp.model.entity.assets;

import android.text.TextUtils;

import lombok.Data;

/**
 * 该对象是一个杠杆资产的单个仓位的数据
 */
@Data
public class MarginCurrencyItemEntity {


    /**
     * 正常
     */
    public static final int ONLINE = 1;
    /**
     * 隐藏
     */
    public static final int OFFLINE = 0;

    /**
     * 交易对 symbol
     */
    private String symbol;

    /**
     * 平仓价
     */
    private String stopOutPrice;

    /**
     * 当前交易对折合usdt总资产
     */
    private String totalUsdtValue;


    private CurrencyAsset market;
    private CurrencyAsset currency;

    private String symbolDisplayName;

    /**
     * New positions start as ONLINE (1); OFFLINE (0) is the other constant defined here.
     */
    private int state = MarginCurrencyItemEntity.ONLINE;

    public String getSymbolDisplayName() {
        return TextUtils.isEmpty(symbolDisplayName) ? symbol : symbolDisplayName;
    }

    @Data
    public static class CurrencyAsset {
        /**
         * 名称
         */
        private String currency;
        /**
         * 总数量
         */

        private String total;
        /**
         * 可用
         */
        private String available;
        /**
         * 冻结
         */
        private String frozen;
        /**
         * 借贷
         */
        private String borrow;
        /**
         * 利息
         */
        private String interest;
        private String displayName;


        /**
         * Returns currency when displayName is null or empty. Its non-getter name leaves the
         * Lombok getDisplayName in place beside it.
         */
        public String currencyDisplayName() {
            return TextUtils.isEmpty(displayName) ? currency : displayName;
        }
    }


}
