/*
 * Maps each error category to a language-pack key. getErrorMsg resolves that key through
 * LanguagePack.A on every call rather than storing resolved text. toString shows the raw key, not
 * the resolved text.
 */
package com.evnoto.client.mvvm.net.exception;

import androidx.annotation.NonNull;

import com.microsoft.clarity.ma.LanguagePack;

public enum ErrorType {

    /** 无错误 */
    NONE(""),

    /** 服务器维护 */
    SERVER_MAINTENANCE("common_system_under_maintenance"),

    /** 登录失效 */
    LOGIN_INVALID("empty_needlogin"),

    /** 网络出错 */
    NETWORK("common_network_failed_issues"),

    /** 业务类错误 */
    BUSINESS("status_value_server_buys"),
    ;

    private final String errorMsgKey;

    ErrorType(String errorMsgKey) {
        this.errorMsgKey = errorMsgKey;
    }

    public String getErrorMsg() {
        return LanguagePack.A(errorMsgKey);
    }

    @NonNull
    @Override
    public String toString() {
        return "ErrorType{" +
                "errorMsg='" + errorMsgKey + '\'' +
                '}';
    }
}
