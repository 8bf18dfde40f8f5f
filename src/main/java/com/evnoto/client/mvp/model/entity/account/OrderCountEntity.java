/*
 * Keeps three order counts and reports their total, which is computed on every call rather than
 * read from a stored field.
 */
package com.evnoto.client.mvp.model.entity.account;

import java.io.Serializable;

public class OrderCountEntity implements Serializable {
    private int commonCount;
    private int limitCount;
    private int triggerCount;
    private int totleCount;

    public int getCommonCount() {
        return commonCount;
    }

    public int getLimitCount() {
        return limitCount;
    }

    /**
     * Sums the three counts at call time; for example, 2 common, 3 limit and 1 trigger give 6. The
     * int addition wraps around if the sum exceeds Integer.MAX_VALUE.
     */
    public int getTotleCount() {
        return triggerCount + limitCount + commonCount;
    }

    public int getTriggerCount() {
        return triggerCount;
    }

    public void setCommonCount(int commonCount) {
        this.commonCount = commonCount;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setTotleCount(int totleCount) {
        this.totleCount = totleCount;
    }

    public void setTriggerCount(int triggerCount) {
        this.triggerCount = triggerCount;
    }
}
