/*
 * Holds switches for request header handling: a flag for the older language header style and two
 * filter lists, one of domains and one of header keys. The flag defaults to true, while both lists
 * stay null until set, and the getters add no fallback.
 */
package com.evnoto.appconfig.data;

import java.util.List;

public class HeaderConfig {

    /**
     * 旧样式语言开关
     */
    private boolean oldHeaderLanguageEnable = true;

    /**
     * 头部信息过滤域名
     */
    private List<String> headerFilterDomains;

    /**
     * 头部信息过滤 header key
     */
    private List<String> filterHeaders;

    public List<String> getFilterHeaders() {
        return filterHeaders;
    }

    public List<String> getHeaderFilterDomains() {
        return headerFilterDomains;
    }

    public boolean isOldHeaderLanguageEnable() {
        return oldHeaderLanguageEnable;
    }

    public void setFilterHeaders(List<String> filterHeaders) {
        this.filterHeaders = filterHeaders;
    }

    public void setHeaderFilterDomains(List<String> headerFilterDomains) {
        this.headerFilterDomains = headerFilterDomains;
    }

    public void setOldHeaderLanguageEnable(boolean oldHeaderLanguageEnable) {
        this.oldHeaderLanguageEnable = oldHeaderLanguageEnable;
    }

}
