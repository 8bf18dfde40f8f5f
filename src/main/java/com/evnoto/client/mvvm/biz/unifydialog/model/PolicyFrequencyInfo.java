/*
 * Tracks how often one pop-up scenario has been shown: the end time of the current period, the
 * count within that period and the overall count, all zero at construction, plus an update time
 * string fixed by the constructor.
 */
package com.evnoto.client.mvvm.biz.unifydialog.model;

import androidx.annotation.Keep;

/**
 * 弹窗每种场景的策略频次
 */
@Keep
public class PolicyFrequencyInfo {

    public long periodEndTime;
    public int periodShowCount;
    public int totalShowCount;

    /**
     * 更新时间
     */
    public final String updateTime;

    public PolicyFrequencyInfo(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return "PolicyFrequencyInfo{" +
                "periodEndTime=" + periodEndTime +
                ", periodShowCount=" + periodShowCount +
                ", totalShowCount=" + totalShowCount +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }




}
