/*
 * Pairs a withdrawal id with a needVerify flag. Both are stored and returned unchanged, and
 * needVerify stays false until set.
 */
package com.evnoto.client.mvp.model.entity.otc;

public class WithdrawAuthEntity {
    private boolean needVerify;
    private String withdrawId;

    public String getWithdrawId() {
        return withdrawId;
    }

    public void setWithdrawId(String withdrawId) {
        this.withdrawId = withdrawId;
    }

    public boolean isNeedVerify() {
        return needVerify;
    }

    public void setNeedVerify(boolean needVerify) {
        this.needVerify = needVerify;
    }
}
