/*
 * Models one row of a deposit or withdrawal record detail list, with viewType choosing among the
 * eight ViewType layouts through getItemType. Shared fields hold the amount, currency, state, time
 * and rejection reason. The nested WithdrawRecordEntity and RechargeRecordEntity carry the fields
 * that belong to each direction, and a ForceRechargeReturnEntity plus an expand flag back the
 * forced-deposit-return row. Rows are built with only a view type and then filled through setters,
 * so unset fields stay null, zero or false.
 */
package com.evnoto.client.mvp.model.entity.assets;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evnoto.client.mvp.model.api.Api;

public class RWRecordDetailLayoutItemEntity implements MultiItemEntity {
    /**
     * Layout key for the adapter; it is read only through getItemType, and this class has no
     * separate getter or setter for it.
     */
    private int viewType;
    private String amount;
    private String icon;
    private String currency;
    private String currencyDisplay;

    private String state;
    /**
     * Held as a long and 0 until setTime runs, whereas RechargeRecordEntity keeps its own time as
     * a String.
     */
    private long time;
    /**
     * 失败原因
     */
    private String rejectReasonMsg;

    /**
     * 预计时间
     */
    private long estimateTimeStamp;

    private WithdrawRecordEntity withdrawRecordEntity;
    private RechargeRecordEntity rechargeRecordEntity;

    /**
     * Expansion flag for the forced-deposit-return row, false until setExpandForcedDepositReturn
     * changes it.
     */
    private boolean isExpandForcedDepositReturn = false;

    private ForceRechargeReturnEntity forceRechargeReturnEntity;

    /**
     * Returns icon unchanged when it is non-empty and already starts with Api.getBaseUrl().
     * Otherwise it appends icon to the base URL plus /api/file/download/, so "a.png" becomes base
     * + "/api/file/download/a.png". An empty icon gives the bare prefix, and a null icon ends in
     * the text null, because string concatenation writes null that way.
     */
    public String getIcon() {
        if (!TextUtils.isEmpty(icon) && icon.startsWith(Api.getBaseUrl())) {
            return icon;
        }
        return Api.getBaseUrl() + "/api/file/download/" + icon;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyDisplay() {
        return currencyDisplay;
    }

    public long getEstimateTimeStamp() {
        return estimateTimeStamp;
    }

    public ForceRechargeReturnEntity getForceRechargeReturnEntity() {
        return forceRechargeReturnEntity;
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    public RechargeRecordEntity getRechargeRecordEntity() {
        return rechargeRecordEntity;
    }

    public String getRejectReasonMsg() {
        return rejectReasonMsg;
    }

    public String getState() {
        return state;
    }

    public long getTime() {
        return time;
    }

    public WithdrawRecordEntity getWithdrawRecordEntity() {
        return withdrawRecordEntity;
    }

    public boolean isExpandForcedDepositReturn() {
        return isExpandForcedDepositReturn;
    }

    public RWRecordDetailLayoutItemEntity(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Values that getItemType returns. The numbers are not grouped by direction: the recharge
     * state view is 6 and comes after the withdraw rows.
     */
    public static final class ViewType {
        public static final int DETAIL_HEADER_AMOUNT = 0;                       // 金额头部
        public static final int DETAIL_RECHARGE_COMPLETED = 1;                  // 展示充值成功的Item
        public static final int DETAIL_RECHARGE_CONTENT = 2;                     // 充值的记录展示
        public static final int DETAIL_WITHDRAW_STATE_VIEW = 3;                 // 提币的当前状态
        public static final int DETAIL_WITHDRAW_CONTENT = 4;                    // 提币的记录展示
        public static final int DETAIL_WITHDRAW_FAQ = 5;                        // 提币的FAQ展示
        public static final int DETAIL_RECHARGE_STATE_VIEW = 6;                  // 充值的当前状态
        public static final int DETAIL_RECHARGE_FORCED_RECHARGE_RETURN_DESC = 7;                // 展示强制充值返还的詳情
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyDisplay(String currencyDisplay) {
        this.currencyDisplay = currencyDisplay;
    }

    public void setEstimateTimeStamp(long estimateTimeStamp) {
        this.estimateTimeStamp = estimateTimeStamp;
    }

    public void setExpandForcedDepositReturn(boolean expandForcedDepositReturn) {
        isExpandForcedDepositReturn = expandForcedDepositReturn;
    }

    public void setForceRechargeReturnEntity(ForceRechargeReturnEntity forceRechargeReturnEntity) {
        this.forceRechargeReturnEntity = forceRechargeReturnEntity;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setRechargeRecordEntity(RechargeRecordEntity rechargeRecordEntity) {
        this.rechargeRecordEntity = rechargeRecordEntity;
    }

    public void setRejectReasonMsg(String rejectReasonMsg) {
        this.rejectReasonMsg = rejectReasonMsg;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setWithdrawRecordEntity(WithdrawRecordEntity withdrawRecordEntity) {
        this.withdrawRecordEntity = withdrawRecordEntity;
    }

    /**
     * Withdrawal-only details for the record rows. Neither constructor sets every field, so code
     * that reads them must allow for null.
     */
    public static class WithdrawRecordEntity {
        private String address;
        private String netWork;
        private String txid;
        private String fee;
        /**
         * 区块浏览器
         */
        private String explorerUrl;

        private String memo;
        private String remark;
        private String waltType;


        /**
         * Short form. The network argument comes before the address, and txid, fee, explorerUrl
         * and remark stay null.
         */
        public WithdrawRecordEntity(String netWork, String address, String memo, String waltType) {
            this.address = address;
            this.netWork = netWork;
            this.memo = memo;
            this.waltType = waltType;
        }

        /**
         * Full form with seven strings, network first. waltType stays null here, so only the short
         * form supplies it.
         */
        public WithdrawRecordEntity(String netWork, String address, String txid, String fee, String explorerUrl, String memo, String remark) {
            this.address = address;
            this.netWork = netWork;
            this.txid = txid;
            this.fee = fee;
            this.explorerUrl = explorerUrl;
            this.memo = memo;
            this.remark = remark;
        }

        public String getAddress() {
            return address;
        }

        public String getExplorerUrl() {
            return explorerUrl;
        }

        public String getFee() {
            return fee;
        }

        public String getMemo() {
            return memo;
        }

        public String getNetWork() {
            return netWork;
        }

        public String getRemark() {
            return remark;
        }

        public String getTxid() {
            return txid;
        }

        public String getWaltType() {
            return waltType;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setExplorerUrl(String explorerUrl) {
            this.explorerUrl = explorerUrl;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setNetWork(String netWork) {
            this.netWork = netWork;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTxid(String txid) {
            this.txid = txid;
        }

        public void setWaltType(String waltType) {
            this.waltType = waltType;
        }
    }

    /**
     * Deposit-only details, all four set by the one constructor. Here time is a String, not the
     * long used by the outer class.
     */
    public static class RechargeRecordEntity {
        private String txid;
        private String status;
        private String time;

        /**
         * 区块浏览器
         */
        private String explorerUrl;

        public RechargeRecordEntity(String txid, String status, String time, String explorerUrl) {
            this.txid = txid;
            this.status = status;
            this.time = time;
            this.explorerUrl = explorerUrl;
        }

        public String getExplorerUrl() {
            return explorerUrl;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getTxid() {
            return txid;
        }

        public void setExplorerUrl(String explorerUrl) {
            this.explorerUrl = explorerUrl;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTxid(String txid) {
            this.txid = txid;
        }
    }
}
