/*
 * Keeps the relative upload path for tracking events as a compile-time constant in a final holder
 * class.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

public final class DataTrackApiString {

    @NotNull
    public static final DataTrackApiString INSTANCE = new DataTrackApiString();

    // 数据流上传轨迹接口
    public static final String DATA_TRACKING_EVENTS = "/api/v1/tracking/events";

    private DataTrackApiString() {}
}
