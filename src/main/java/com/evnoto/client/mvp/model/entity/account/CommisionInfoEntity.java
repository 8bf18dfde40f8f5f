/*
 * Holds an invite code, a url, a count and a USDT amount, with the amount defaulted when missing.
 */
package com.evnoto.client.mvp.model.entity.account;

import java.math.BigDecimal;

public class CommisionInfoEntity {
    private String inviteCode;
    private int total;
    private String url;
    private BigDecimal usdt;

    public BigDecimal getUsdt() {
        // Replaces a null amount on first read and stores it; BigDecimal.valueOf(0.0) has scale 1,
        // so it is not equals() to BigDecimal.ZERO.
        if (this.usdt == null) {
            this.usdt = BigDecimal.valueOf(0.0d);
        }
        return this.usdt;
    }

    public String getInviteCode() {
        return this.inviteCode;
    }

    public int getTotal() {
        return this.total;
    }

    public String getUrl() {
        return this.url;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsdt(BigDecimal usdt) {
        this.usdt = usdt;
    }
}
