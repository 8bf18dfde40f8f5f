package com.microsoft.clarity.lk;

import com.google.gson.annotations.SerializedName;

/**
 * A response of the exchange API in the MVVM screens: a code (200 when the call succeeded), a
 * message and the data. Read from the response JSON, or filled through i/h/g when a response of
 * another shape is turned into this one.
 */
public class MvvmApiResponse<T> {

    public static final int CODE_OK = 200;

    @SerializedName(value = "msg", alternate = "message")
    private String msg;

    private int code;

    private T data;

    /** Whether the call succeeded: code 200, or the main success code (as f9.ApiResultObserver reads them). */
    public boolean a() {
        return code == CODE_OK || code == com.evnoto.client.mvp.model.entity.BaseJson.CODE_MAIN_OK;
    }

    /** The response code. */
    public int b() {
        return code;
    }

    /** The data; null when the response has none. */
    public T c() {
        return data;
    }

    /** The message, or the given text when there is none. */
    public String d(String defaultMessage) {
        return msg == null || msg.isEmpty() ? defaultMessage : msg;
    }

    public void g(T data) {
        this.data = data;
    }

    public void h(int code) {
        this.code = code;
    }

    public void i(String msg) {
        this.msg = msg;
    }
}
