/*
 * Keeps a title and two period bounds, and builds the period text from them on each call.
 */
package com.evnoto.client.mvp.ui.widget.klinechart.model;

import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.t8.LocalizedTexts;

/**
 * @describe 内容分享模块
 */
public class ShareModel {

    private String title;
    private long periodBegin;
    private long periodEnd;

    /**
     * @param title       标题
     * @param periodBegin 开始时间
     * @param periodEnd   结束时间
     */
    public ShareModel(String title, long periodBegin, long periodEnd) {
        this.title = title;
        this.periodBegin = periodBegin;
        this.periodEnd = periodEnd;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayPeriod() {
        // Each bound is formatted by DateTimeHelper.q, then TextHelper.e receives begin, the
        // pieces " ", "-", " " and end. That result goes through TextHelper.n and is passed to
        // TextHelper.e after LocalizedTexts.Mm().
        String stamp = TextHelper.e(DateTimeHelper.q(String.valueOf(periodBegin)), " ", "-", " ", DateTimeHelper.q(String.valueOf(periodEnd)));
        return TextHelper.e(LocalizedTexts.Mm(), TextHelper.n(stamp));
    }

}
