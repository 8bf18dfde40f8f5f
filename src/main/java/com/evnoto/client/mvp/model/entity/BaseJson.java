/*
 * Wraps a REST response: a status code, a message, a payload of type T and some metadata, with
 * Extend carrying an optional default country. Callers test the outcome with isSuccess or
 * isSuccessMain. Neither method reads the public success flag.
 */
package com.evnoto.client.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseJson<T> implements Serializable {
    /**
     * CODE_OK and CODE_MAIN_OK are public and non-final, so any code can change them; CODE_MAIN_OK
     * starts at 0 until assigned.
     */
    public static int CODE_OK = 200;
    public static int CODE_MAIN_OK;

    public boolean success = false;
    public String  __flag;
    /**
     * Gson fills msg from either a "msg" or a "message" key in the JSON.
     */
    @SerializedName(value = "msg", alternate = "message")
    private String msg       = "";
    private String appendix  = "";
    private int    code;
    private T      data;
    private String url;
    private long   responseTime;
    private Extend _extend;

    public String getAppendix() {
        return appendix;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public String getUrl() {
        return url;
    }

    public Extend get_extend() {
        return _extend;
    }

    public boolean isSuccess() {
        // Compares with the literal 200, not CODE_OK, so reassigning CODE_OK does not change this
        // result.
        return code == 200;
    }

    public boolean isSuccessMain() {
        // Reads CODE_MAIN_OK at call time; while it is still 0, a response whose code was absent
        // or 0 counts as a main success.
        return code == CODE_MAIN_OK;
    }

    public void setAppendix(String appendix) {
        this.appendix = appendix;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static class Extend implements Serializable {
        private String defaultCountry;

        public String getDefaultCountry() {
            return defaultCountry;
        }

        public void setDefaultCountry(String defaultCountry) {
            this.defaultCountry = defaultCountry;
        }
    }
}
