/*
 * Holds a sub-domain and a full address for the demo trading web pages, with default constants
 * alongside. The getters return the stored values without applying those constants, so null means
 * not set.
 */
package com.evnoto.appconfig.data;

/**
 * 描述：H5 模拟交易相关链接
 *
 */
public class DemoTradingUrlConfig {
    public static final String DEFAULT_DEMO_TRADING_SUB_DOMAIN = "futures.testnet";
    public static final String DEFAULT_DEMO_TRADING_URL = "";

    /**
     * 模拟交易的子域名
     */
    private String demoTradingSubDomain;

    /**
     * 模拟交易的地址
     */
    private String demoTradingUrl;

    public String getDemoTradingSubDomain() {
        return demoTradingSubDomain;
    }

    public String getDemoTradingUrl() {
        return demoTradingUrl;
    }

    public void setDemoTradingSubDomain(String demoTradingSubDomain) {
        this.demoTradingSubDomain = demoTradingSubDomain;
    }

    public void setDemoTradingUrl(String demoTradingUrl) {
        this.demoTradingUrl = demoTradingUrl;
    }
}
