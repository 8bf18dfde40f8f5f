/*
 * Carries one saved withdrawal address for a currency, with its wallet type, chain, memo setting
 * and whitelist, general-address and selection flags, in a form that is Serializable. getItemType
 * returns viewType, which lets a multi-type list adapter choose between the VIEW_ITEM and
 * VIEW_NO_DATA layouts. getDisplayNameContainGeneralAddress builds the currency label and adds a
 * localized tag only when the address is marked as general. Every other member is a plain getter
 * or setter over its field.
 */
package com.evnoto.client.mvp.model.entity.account;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.io.Serializable;

public class WithdrawAddrEntity implements Serializable, MultiItemEntity {
    private String id;
    /**
     * 是否处于白名单内
     */
    private boolean inWhiteList;
    /**
     * 币种简称
     */
    private String currency;
    /**
     * 币种全称
     */
    private String currencyFullName;

    /**
     * 币种icon的url
     */
    private String icon;

    /**
     * 钱包类型
     */
    private String walletType;

    /**
     * 输出的币种名称
     */
    private String displayName;

    /**
     * 输出的钱包类型
     */
    private String addressTab;

    /**
     * 取币地址
     */
    private String address;

    /**
     * 取币chain地址
     */
    private String chainName;

    /**
     * 是否可以输入memo信息
     */
    private int enableMemo;
    /**
     * 输入的memo信息
     */
    private String memo;

    /**
     * 是否选中
     */
    private boolean isChecked;

    /**
     * 是否有通用地址
     */
    private boolean generalAddress;

    /**
     * Starts as VIEW_ITEM, so an instance counts as a regular row unless setViewType changes it.
     * getItemType and getViewType both report this value.
     */
    private int viewType = ViewType.VIEW_ITEM;

    /**
     * Integer codes stored in viewType and returned from getItemType. The two values must stay
     * distinct for an adapter to tell the row kinds apart.
     */
    public static final class ViewType {
        public static final int VIEW_ITEM = 0;
        public static final int VIEW_NO_DATA = 1;
    }

    /**
     * Picks one of three results: an empty string when currency is null or empty; currency
     * combined with LocalizedTexts.sz() through TextHelper.e when generalAddress is true; and the
     * bare currency otherwise.
     */
    public String getDisplayNameContainGeneralAddress() {
        String addressTabDisplayName;
        // The empty check runs before the generalAddress check, so a general address with no
        // currency still returns "" and never reaches TextHelper.e.
        if (TextUtils.isEmpty(currency)) {
            addressTabDisplayName = "";
        }
        else if (generalAddress) {
            String generalAddressTag = LocalizedTexts.sz();
            addressTabDisplayName = TextHelper.e(currency, generalAddressTag);
        }
        else {
            addressTabDisplayName = currency;
        }
        return addressTabDisplayName;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressTab() {
        return addressTab;
    }

    public String getChainName() {
        return chainName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyFullName() {
        return currencyFullName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returned as the raw int. This class does not interpret it, whereas AddressEntity in the
     * whitelist model treats only the value 1 as enabled.
     */
    public int getEnableMemo() {
        return enableMemo;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    /**
     * Required by MultiItemEntity. It returns the same value as getViewType, so an adapter keyed
     * on item type sees VIEW_ITEM until setViewType is called.
     */
    @Override
    public int getItemType() {
        return viewType;
    }

    public String getMemo() {
        return memo;
    }

    public int getViewType() {
        return viewType;
    }

    public String getWalletType() {
        return walletType;
    }

    /**
     * Selection state lives only on this object and is changed through setChecked. Nothing here
     * clears it when other items are selected.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public boolean isGeneralAddress() {
        return generalAddress;
    }

    public boolean isInWhiteList() {
        return inWhiteList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressTab(String addressTab) {
        this.addressTab = addressTab;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyFullName(String currencyFullName) {
        this.currencyFullName = currencyFullName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEnableMemo(int enableMemo) {
        this.enableMemo = enableMemo;
    }

    public void setGeneralAddress(boolean generalAddress) {
        this.generalAddress = generalAddress;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInWhiteList(boolean inWhiteList) {
        this.inWhiteList = inWhiteList;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }
}
