/*
 * Holds one day's counters for the daily pop-up: the day as milliseconds, fixed at construction,
 * plus a mutable home visit count, home stay duration and the policy IDs not to show today, which
 * stays null until assigned.
 */
package com.evnoto.client.mvvm.biz.unifydialog.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 每日弹窗数据
 */
@Keep
public class DailyInfo {
    /**
     * 日期的毫秒值
     */
	public final long dateMills;
    public long homeVisitCount;
    public long homeStayDuration;
    public List<String> todayNotShowPolicyIds;

	public DailyInfo(long dateMills) {
		this.dateMills = dateMills;
	}

	@Override
	public String toString() {
		return "DailyInfo{" +
				"dateMills=" + dateMills +
				", homeVisitCount=" + homeVisitCount +
				", homeStayDuration=" + homeStayDuration +
				", todayNotShowPolicyIds=" + todayNotShowPolicyIds +
				'}';
	}

}
