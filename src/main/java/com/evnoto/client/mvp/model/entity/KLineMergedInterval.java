/*
 * Describes how a longer candle interval is built from a shorter source interval that can be
 * requested directly; the three values are set once in the constructor and have no setters.
 */
package com.evnoto.client.mvp.model.entity;

public class KLineMergedInterval {
    /**
     * 源k线的周期，可直接进行请求
     */
    private String sourceInterval;
    /**
     * sourceInterval 所对应的时间，单位 second
     */
    private int sourceTime;

    /**
     * sourceTime的倍数， times*sourceTime = mergedTime;
     */
    private int timeMultiple;

    /**
     * For example, a sourceTime of 900 with times 4 describes a merged period of 3600 seconds.
     */
    public KLineMergedInterval(String sourceInterval, int sourceTime, int times) {
        this.sourceInterval = sourceInterval;
        this.sourceTime = sourceTime;
        this.timeMultiple = times;
    }

    public String getSourceInterval() {
        return sourceInterval;
    }

    public int getSourceTime() {
        return sourceTime;
    }

    public int getTimeMultiple() {
        return timeMultiple;
    }
}
