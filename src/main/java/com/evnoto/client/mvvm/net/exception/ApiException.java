/*
 * Carries a failed request's error category, numeric code, message, extra key-value data and a
 * handled flag. Instances are made through the static builder overloads and then filled through
 * the chainable errorCode, errorType and errorMsg setters, each of which returns this. Until set,
 * errorType is NONE and errorCode is -1. getErrorMsg picks the text by precedence: the explicit
 * message first, then the text resolved for the ErrorType, then a caller default, and otherwise an
 * empty string. Extra data only accumulates through addExtra, and the handled flag is left for
 * callers to set and read.
 */
package com.evnoto.client.mvvm.net.exception;

import androidx.annotation.NonNull;

import com.microsoft.clarity.bn.DisplayTextHelper;
import com.microsoft.clarity.lk.MvvmApiResponse;
import com.microsoft.clarity.ma.CollectionEmptyChecks;

import java.util.HashMap;
import java.util.Map;

public class ApiException extends Exception {

    /**
     * 默认异常类型
     */
    private ErrorType errorType = ErrorType.NONE;

    /**
     * 错误码
     */
    private int errorCode = -1;

    /**
     * 错误详情
     */
    private String errorMsg;

    /**
     * Final and never replaced, so getExtra hands out this same live map and callers' writes to it
     * show up here.
     */
    private final Map<String, Object> extra = new HashMap<>();

    /**
     * 是否已处理
     */
    private boolean isHandle = false;

    public ApiException() {
    }

    public ApiException(Throwable throwable) {
        super(throwable);
    }

    /**
     * Takes the code and message from the response through b() and d(""), while errorType stays
     * NONE until errorType(...) is chained.
     */
    public ApiException(MvvmApiResponse<?> apiResponse) {
        this.errorCode = apiResponse.b();
        this.errorMsg = apiResponse.d("");
    }

    public ApiException errorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public ApiException errorType(ErrorType errorType) {
        this.errorType = errorType;
        return this;
    }

    public ApiException errorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return getErrorMsg("");
    }

    /**
     * Each candidate is tested with DisplayTextHelper.d, and the first one it does not flag is
     * returned. For example, with no message and type NETWORK, the NETWORK text is returned before
     * defaultMessage is tried.
     */
    public String getErrorMsg(String defaultMessage) {
        if(!DisplayTextHelper.d(errorMsg)) {
            return errorMsg;
        }

        if(!DisplayTextHelper.d(errorType.getErrorMsg())) {
            return errorType.getErrorMsg();
        }

        if(!DisplayTextHelper.d(defaultMessage)) {
            return defaultMessage;
        }

        return "";
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    /**
     * Merges into the existing map, so a key already present is overwritten by the incoming value.
     */
    public void addExtra(Map<String, Object> map) {
        if(CollectionEmptyChecks.b(map)) {
            return;
        }

        this.extra.putAll(map);
    }

    public boolean isHandle() {
        return isHandle;
    }

    public void setHandle(boolean handle) {
        isHandle = handle;
    }

    /**
     * Typical chain: builder().errorType(ErrorType.BUSINESS).errorCode(500).errorMsg(text), each
     * call returning the same instance.
     */
    public static ApiException builder() {
        return new ApiException();
    }

    public static ApiException builder(Throwable throwable) {
        return new ApiException(throwable);
    }

    public static ApiException builder(MvvmApiResponse<?> apiResponse) {
        return new ApiException(apiResponse);
    }

    @NonNull
    @Override
    public String toString() {
        return "ApiException{" +
                "errorType=" + errorType +
                ", errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", extra=" + extra +
                ", isHandle=" + isHandle +
                '}';
    }
}
