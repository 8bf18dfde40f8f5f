/*
 * Groups the three dolos paths, which all share the device gateway prefix: one for reports, one
 * for a single config request, and one that fetches every business config together.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

public final class DolosApiString {

    @NotNull
    public static final DolosApiString INSTANCE = new DolosApiString();

    // dolos上报接口
    public static final String REPORT_URL_PATH = "/ucgateway/device_api/dolos/report";

    // dolos配置请求接口
    public static final String CONFIG_REQUEST_URL_PATH = "/ucgateway/device_api/dolos/config";

    // dolos配置集中请求接口
    public static final String CONFIG_ALL_REQUEST_URL_PATH =
            "/ucgateway/device_api/dolos/all_biz_config";

    private DolosApiString() {}
}
