/*
 * Mutable holder for a global index K-line request: the index identifier, an optional start and
 * end time, and the K-line interval, all nullable and filled through plain setters.
 */
package com.evnoto.client.mvvm.biz.globalindex.entity;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

/**
 * 全球指数 K 线请求体
 */
@Keep
public final class GlobalKLineRequestBody {

    /** 指数唯一标识 */
    @Nullable
    private String indexIdentification;

    /** 开始时间（可选） */
    @Nullable
    private Long start;

    /** 结束时间（可选） */
    @Nullable
    private Long end;

    /** K 线周期 */
    @Nullable
    private String interval;


    @Nullable
    public final String getIndexIdentification() {
        return indexIdentification;
    }

    public final void setIndexIdentification(@Nullable String indexIdentification) {
        this.indexIdentification = indexIdentification;
    }

    /**
     * Returns null when no start time was set; the boxed Long keeps that apart from a zero time,
     * and the same holds for getEnd.
     */
    @Nullable
    public final Long getStart() {
        return start;
    }

    public final void setStart(@Nullable Long start) {
        this.start = start;
    }

    @Nullable
    public final Long getEnd() {
        return end;
    }

    public final void setEnd(@Nullable Long end) {
        this.end = end;
    }

    @Nullable
    public final String getInterval() {
        return interval;
    }

    public final void setInterval(@Nullable String interval) {
        this.interval = interval;
    }
}
