/*
 * Models one row of a deposit screen, with viewType picking among the ten ViewType layouts through
 * getItemType. The address, memo, minimum deposit and confirmation count describe where and how to
 * deposit. The currency, display currency, selected chain, supported chains, disable reason and
 * account display name hold the rest of the screen's state. One class serves every row kind, so
 * each row fills only what its layout reads.
 */
package com.evnoto.client.mvp.model.entity.assets;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RechargeLayoutItemEntity implements MultiItemEntity {
    /**
     * 地址
     */
    private String address;

    /**
     * 标记 Memo或Tag
     */
    private String memo;
    /**
     * 最小存款金额
     */
    private String minNumDeposit;
    /**
     * 网络确认
     */
    private String networkConfirmNum;
    // 网络名称
    private String chainName;
    /**
     * Layout key; both getItemType and getViewType return it, and setViewType can change it.
     */
    private int viewType;
    /**
     * 展示币种
     */
    private String displayCurrency;

    /**
     * 当前选择的币种
     */
    private String currency;

    /**
     * 当前的链
     */
    private CurrencyInfoDetailEntity.Chain chain;

    /**
     * 当前币种支持的链
     */
    private List<CurrencyInfoDetailEntity.Chain> chains;


    /**
     * 禁止充值原因
     */
    private String disableRechargeReason;

    /**
     * 账户显示名称
     */
    private String accountDisplayName;


    /**
     * View-type-only form; every string, chain and list field starts as null.
     */
    public RechargeLayoutItemEntity(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Address-row form; currency, display currency, chain, chains, network, disable reason and
     * account name are still null and must be set separately.
     */
    public RechargeLayoutItemEntity(String address, String memo, String minNumDeposit, String networkConfirmNum, int viewType) {
        this.address = address;
        this.memo = memo;
        this.minNumDeposit = minNumDeposit;
        this.networkConfirmNum = networkConfirmNum;
        this.viewType = viewType;
    }

    public String getAccountDisplayName() {
        return accountDisplayName;
    }

    /**
     * Trims surrounding whitespace from a non-empty address, so " 0xab " reads back as "0xab";
     * null and empty values come back as they are. setAddress stores the raw text, so only this
     * getter trims.
     */
    public String getAddress() {
        if (!TextUtils.isEmpty(address)) {
            return address.trim();
        }
        return address;
    }

    public CurrencyInfoDetailEntity.Chain getChain() {
        return chain;
    }

    /**
     * Null until setChains runs; the list is stored and returned as the same reference that was
     * passed in.
     */
    public List<CurrencyInfoDetailEntity.Chain> getChains() {
        return chains;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDisableRechargeReason() {
        return disableRechargeReason;
    }

    public String getDisplayCurrency() {
        return displayCurrency;
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    public String getMemo() {
        return memo;
    }

    public String getMinNumDeposit() {
        return minNumDeposit;
    }

    /**
     * The network getter and setter read and write the chainName field; there is no separate
     * network field.
     */
    public String getNetWork() {
        return chainName;
    }

    public String getNetworkConfirmNum() {
        return networkConfirmNum;
    }

    public int getViewType() {
        return viewType;
    }

    public void setAccountDisplayName(String accountDisplayName) {
        this.accountDisplayName = accountDisplayName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChain(CurrencyInfoDetailEntity.Chain chain) {
        this.chain = chain;
    }

    public void setChains(List<CurrencyInfoDetailEntity.Chain> chains) {
        this.chains = chains;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisableRechargeReason(String disableRechargeReason) {
        this.disableRechargeReason = disableRechargeReason;
    }

    public void setDisplayCurrency(String displayCurrency) {
        this.displayCurrency = displayCurrency;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMinNumDeposit(String minNumDeposit) {
        this.minNumDeposit = minNumDeposit;
    }

    public void setNetWork(String netWork) {
        this.chainName = netWork;
    }

    public void setNetworkConfirmNum(String networkConfirmNum) {
        this.networkConfirmNum = networkConfirmNum;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public static final class ViewType {
        public static final int RECHARGE_QR_CODE = 0;                       // 展示二维码
        public static final int RECHARGE_DEFAULT_QR_IMG = 1;                // 默认二维码图片
        public static final int RECHARGE_GENERATE_ADDRESS = 2;              // 生成地址
        public static final int RECHARGE_NET_WORK = 3;                      // 展示网络
        public static final int RECHARGE_NORMAL_ADDRESS = 4;                // 展示不带Memo的地址
        public static final int RECHARGE_NORMAL_MEMO_ADDRESS = 5;           // 展示带Memo的地址
        public static final int RECHARGE_NORMAL_DESC = 6;                   // 展示充值的Desc
        public static final int RECHARGE_CLOSE = 7;                         // 不能充值
        public static final int RECHARGE_SELECT_ACCOUNT = 8;                // 选择账户
        public static final int RECHARGE_SHOW_ADDRESS_VIEW = 9;                // 显示地址
    }
}
