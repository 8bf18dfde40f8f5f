/*
 * Pairs a flag that says whether the withdrawal whitelist is turned on with the list of addresses
 * that belong to it. Each AddressEntity describes one address with its coin names, chain, wallet
 * type, memo, tab label, icon and status flags. AddressEntity implements MultiItemEntity, so the
 * view type given to its constructor picks the row layout in a multi-type list. The memo setting
 * arrives as an int and is exposed as a boolean through isEnableMemo.
 */
package com.evnoto.client.mvp.model.entity.account;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class WithdrawWhitelistAddressEntity {

    /**
     * An account-level switch, separate from the inWhiteList flag carried by each address.
     */
    private boolean whiteListEnabled;
    private List<AddressEntity> address;

    public List<AddressEntity> getAddress() {
        return address;
    }

    public boolean isWhiteListEnabled() {
        return whiteListEnabled;
    }

    public void setAddress(List<AddressEntity> address) {
        this.address = address;
    }

    public void setWhiteListEnabled(boolean whiteListEnabled) {
        this.whiteListEnabled = whiteListEnabled;
    }

    /**
     * One whitelist address entry. It is Serializable so it can be passed along whole, and it is
     * typed for list rows through getItemType.
     */
    public static class AddressEntity implements Serializable, MultiItemEntity {

        private String id;

        /**
         * An integer flag from the data that only isEnableMemo reads. It has no setter, so only
         * deserialization can fill it.
         */
        private int enableMemo;

        /**
         * Kept as a string, so callers must parse it before using it as a number.
         */
        private String remainSeconds;
        private String walletType;
        /**
         * Exposed through isLimited and setLimited. Nothing in this class acts on it.
         */
        private boolean limited;
        private String vcoinDisplayName;
        private String vcoinName;
        private String chainName;
        private String address;
        private boolean inWhiteList;
        private String currencyDisplay;
        private String memo;
        private String addressTab;
        private String icon;
        private boolean isChecked;
        private boolean generalAddress;
        /**
         * Set by the constructor and returned by getItemType. It has no setter, so a row's kind
         * cannot change after creation.
         */
        private int viewType;

        /**
         * Codes passed to the constructor. VIEW_ITEM is 0, which is also the value an unassigned
         * int holds.
         */
        public static final class ViewType {
            public static final int VIEW_ITEM = 0;
            public static final int VIEW_NO_DATA = 1;
        }

        /**
         * This is the only constructor, so code that creates an entry must pick a view type. An
         * entry built with ViewType.VIEW_NO_DATA has every data field left null or false.
         */
        public AddressEntity(int viewType) {
            this.viewType = viewType;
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

        public String getCurrencyDisplay() {
            return currencyDisplay;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the view type fixed at construction, so an adapter can choose the layout for
         * each entry.
         */
        @Override
        public int getItemType() {
            return viewType;
        }

        public String getMemo() {
            return memo;
        }

        public String getRemainSeconds() {
            return remainSeconds;
        }

        public String getVcoinDisplayName() {
            return vcoinDisplayName;
        }

        public String getVcoinName() {
            return vcoinName;
        }

        public String getWalletType() {
            return walletType;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Only the exact value 1 counts as enabled. For example, enableMemo 1 gives true, while 0,
         * 2 or -1 all give false.
         */
        public boolean isEnableMemo() {
            return enableMemo == 1;
        }

        /**
         * Exposed as a flag for callers. Unlike WithdrawAddrEntity, this class builds no label
         * from it.
         */
        public boolean isGeneralAddress() {
            return generalAddress;
        }

        public boolean isInWhiteList() {
            return inWhiteList;
        }

        public boolean isLimited() {
            return limited;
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

        public void setCurrencyDisplay(String currencyDisplay) {
            this.currencyDisplay = currencyDisplay;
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

        public void setLimited(boolean limited) {
            this.limited = limited;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setRemainSeconds(String remainSeconds) {
            this.remainSeconds = remainSeconds;
        }

        public void setVcoinDisplayName(String vcoinDisplayName) {
            this.vcoinDisplayName = vcoinDisplayName;
        }

        public void setVcoinName(String vcoinName) {
            this.vcoinName = vcoinName;
        }

        public void setWalletType(String walletType) {
            this.walletType = walletType;
        }
    }
}
