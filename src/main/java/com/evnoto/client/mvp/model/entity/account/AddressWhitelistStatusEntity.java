/*
 * Carries two parallel on/off states, each a boolean with an enable time and a disable time, read
 * and written only through plain getters and setters. Nothing ties a flag to its times, so callers
 * must keep them consistent.
 */
package com.evnoto.client.mvp.model.entity.account;

public class AddressWhitelistStatusEntity {
    /**
     * Unset primitives stay at false and 0, so an object without these values reads as disabled
     * with zero times rather than as unknown.
     */
    private long disableTime;
    private long enableTime;
    private boolean enabled;
    private long limitDisableTime;
    private long limitEnableTime;
    private boolean limitEnabled;

    public long getDisableTime() {
        return this.disableTime;
    }

    public long getEnableTime() {
        return this.enableTime;
    }

    public long getLimitDisableTime() {
        return this.limitDisableTime;
    }

    public long getLimitEnableTime() {
        return this.limitEnableTime;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isLimitEnabled() {
        return this.limitEnabled;
    }

    public void setDisableTime(long disableTime) {
        this.disableTime = disableTime;
    }

    public void setEnableTime(long enableTime) {
        this.enableTime = enableTime;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLimitDisableTime(long limitDisableTime) {
        this.limitDisableTime = limitDisableTime;
    }

    public void setLimitEnableTime(long limitEnableTime) {
        this.limitEnableTime = limitEnableTime;
    }

    public void setLimitEnabled(boolean limitEnabled) {
        this.limitEnabled = limitEnabled;
    }
}
