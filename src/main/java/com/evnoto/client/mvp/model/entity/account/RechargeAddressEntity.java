/*
 * Holds an address, an optional memo and a notification flag. Only the memo getter adds any logic.
 */
package com.evnoto.client.mvp.model.entity.account;

import android.text.TextUtils;

public class RechargeAddressEntity {
    private String address;
    private String memo;
    private boolean notifyRiskCheckResult;

    public String getMemo() {
        // TextUtils.isEmpty is true for both null and zero length, so callers always get a
        // non-null String here. The address getter has no such guard and can return null.
        if (TextUtils.isEmpty(memo)) {
            return "";
        }
        return memo;
    }

    public String getAddress() {
        return address;
    }

    public boolean isNotifyRiskCheckResult() {
        return notifyRiskCheckResult;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setNotifyRiskCheckResult(boolean notifyRiskCheckResult) {
        this.notifyRiskCheckResult = notifyRiskCheckResult;
    }
}
