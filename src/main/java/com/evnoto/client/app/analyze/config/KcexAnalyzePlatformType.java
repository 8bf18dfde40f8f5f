/*
 * Lists the third-party analytics platforms that tracking targets; SENSORS is the only constant.
 */
package com.evnoto.client.app.analyze.config;

/**
 * 所需埋点的三方平台
 */
public enum KcexAnalyzePlatformType {
    SENSORS,//神策

}
