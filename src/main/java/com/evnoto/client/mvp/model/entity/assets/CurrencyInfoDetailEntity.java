/*
 * Holds one currency's balances and metadata, plus a list of per-chain deposit and withdrawal
 * settings, and is Serializable so whole instances can be passed around. Lombok generates
 * accessors, equals, hashCode and toString, and the hand-written getters replace the generated
 * ones to give empty-string defaults or derived values. The outer disable-reason getters search
 * the nested Chain list for the entry whose currency equals the outer currency, so both must hold
 * the same symbol. Chain also serves as a list row through getItemType.
 */
package com.evnoto.client.mvp.model.entity.assets;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evnoto.client.mvp.model.api.Api;
import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok builds getters and setters here; where a getter is written by hand below, Lombok skips
 * generating that one.
 */
@Data
public class CurrencyInfoDetailEntity implements Serializable {
    public static final String HAS_OFF_LINE = "HAS_OFF_LINE";
    private String total;
    private String available;
    private String frozen;

    /**
     * One chain's settings for the currency; the same object is used as a recycler row, and its
     * viewType picks the layout.
     */
    @Data
    public static class Chain implements Serializable, MultiItemEntity, Cloneable {

        public static final int SORT_TOP = 1;


        public static final class ViewType {
            public static final int TYPE_NORMAL_ITEM = 0;  //有效货币
            public static final int TYPE_NO_DATA = 1;

        }

        public Chain() {
        }

        private int viewType = ViewType.TYPE_NORMAL_ITEM;

        /**
         * 币种名称
         */
        private String currency;

        /**
         * 区块链简写
         */
        private String chainName;

        /**
         * 冷热钱包地址
         */
        private String address;

        /**
         * 最小提币量
         */
        private String minimumWithdraw;

        /**
         * 最大提币量
         */
        private String maximumWithdraw;

        /**
         * 24提币限额
         */
        private String withdrawLimit;

        /**
         * 最小充币量
         */
        private String minimumDeposit;

        /**
         * 确认数
         */
        private Long depositConfirmNum;

        /**
         * 是否提币(0否1是)
         */
        private boolean enableWithdraw;

        /**
         * 是否充币(0否1是)
         */
        private boolean enableDeposit;

        /**
         * 手续费
         */
        private String withdrawFee;

        /**
         * 充币费
         */
        private String depositFee;

        /**
         * 是否需要备注
         */
        private boolean supportMemo;

        /**
         * 充值提示
         */
        private String depositTip;

        /**
         * 提币提示
         */
        private String withdrawTip;
        /**
         * Fields marked with both Exclude annotations are left out of equals, hashCode and
         * toString, so two chains differing only in them compare equal.
         */
        @EqualsAndHashCode.Exclude
        @ToString.Exclude
        private String currencyStatusEnum;
        private String walletType; //   内部微服务辨认字段
        @EqualsAndHashCode.Exclude
        @ToString.Exclude
        private String vcoinId;

        private String disableWithdrawReason;
        private String disableDepositReason;
        private int scale;
        private boolean isSelected;
        private String withdrawEstimateTime; //提币预计时间(h)
        private int localSort;
        @EqualsAndHashCode.Exclude
        @ToString.Exclude
        private WalletSubscribeEntity walletSubscribe; // 钱包多链列表
        @EqualsAndHashCode.Exclude
        @ToString.Exclude
        private boolean querySubscribeCompleted = false;  //订阅数据是否请求完成
        /**
         * 合约地址
         */
        private String contractAddress;


        /**
         * 区块浏览器URL
         */
        private String explorerUrl;

        /**
         * MultiItemEntity adapters call this to choose a layout; it is TYPE_NORMAL_ITEM unless
         * viewType is set to TYPE_NO_DATA.
         */
        @Override
        public int getItemType() {
            return viewType;
        }

        /**
         * Unlike the getters below, this writes "" back into the field, so after the first call
         * equals and hashCode see "" rather than null.
         */
        public String getCurrency() {
            if (TextUtils.isEmpty(currency))
                currency = "";
            return currency;
        }

        /**
         * Returns "" for null or empty but leaves the field unchanged.
         */
        public String getChainName() {
            return TextUtils.isEmpty(chainName) ? "" : chainName;
        }

        public String getWalletType() {
            return TextUtils.isEmpty(walletType) ? "" : walletType;
        }

        /**
         * Returns a shallow copy, so walletSubscribe and other object fields are shared with the
         * original. Because Chain implements Cloneable, super.clone does not throw here and the
         * fallback that returns this is not reached.
         */
        @Override
        @NonNull
        public Chain clone() {
            try {
                return (Chain) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                return this;
            }
        }
    }

    /**
     * 币种全称
     */
    private String currencyFullName;

    /**
     * USDT预估可用总计
     */
    private String usdtAvailable;

    /**
     * USDT预估冻结总计
     */
    private String usdtFrozen;

    /**
     * 币种名称
     */
    private String currency;

    /**
     * 状态
     */
    private int status;

    /**
     * 币种状态
     */
    private int currencyStatus;

    /**
     * 冲提状态
     */
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private String currencyStatusEnum;

    /**
     * 是否提币（0否1是）
     */
    private boolean enableWithdraw;

    /**
     * 是否充币（0否1是）
     */
    private boolean enableDeposit;

    /**
     * 币种ID
     */
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private String coinId;

    /**
     * 市场信息
     */
    private String marketType;
    private boolean supportMemo;
    private List<Chain> chains;
    private List<String> markets;
    private Integer scale;   //币种精度
    private String icon;
    private String currencyDisplayName;

    /**
     * Uses the server-supplied display name when present; otherwise passes currency to
     * SpotMarketDataCenter.N().K.
     */
    public String getCurrencyDisplay() {
        return TextUtils.isEmpty(currencyDisplayName) ? SpotMarketDataCenter.N().K(currency) : currencyDisplayName;
    }

    /**
     * Returns the reason from the first non-null chain whose currency matches; null entries are
     * skipped. With chains ["BTC", "ETH"] and currency "ETH", the second chain's reason is
     * returned. A null outer currency never matches, because Chain.getCurrency is never null.
     */
    public String getDisableWithdrawReason() {
        if (chains != null) {
            for (Chain chain : chains) {
                if (chain != null && chain.getCurrency().equals(currency)) {
                    return chain.getDisableWithdrawReason();
                }
            }
        }
        // "" means no list or no matching chain; a matched chain can still yield null, since its
        // getter is the generated one.
        return "";
    }

    /**
     * Same first-match lookup as getDisableWithdrawReason, reading the deposit reason instead.
     */
    public String getDisableDepositReason() {
        if (chains != null) {
            for (Chain chain : chains) {
                if (chain != null && chain.getCurrency().equals(currency)) {
                    return chain.getDisableDepositReason();
                }
            }
        }
        return "";
    }

    /**
     * Passes the stored icon through Api.getImageUrl; getIconPath returns the stored value
     * unchanged.
     */
    public String getIcon() {
        return Api.getImageUrl(icon);
    }

    public String getIconPath() {
        return icon;
    }
}
