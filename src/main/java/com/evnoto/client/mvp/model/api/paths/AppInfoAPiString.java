/*
 * Holds one request path as a string constant, plus a single shared instance made through the
 * private constructor.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

public final class AppInfoAPiString {
    @NotNull
    public static final AppInfoAPiString INSTANCE = new AppInfoAPiString();
    @NotNull
    public static final String API_CUSTOMER_MONITOR_DEVICE_INFO_SUBMISSION = "/api/customer/monitor/device_info/submission";

    private AppInfoAPiString() {
    }

}
