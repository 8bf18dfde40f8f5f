/*
 * Holds a message envelope keyed by channel and symbol, with a timestamp kept as a string and a
 * typed payload T. It only stores and returns these values, and being Serializable lets it be
 * passed as a serialized object.
 */
package com.evnoto.client.mvp.model.entity;

import java.io.Serializable;

public class BaseWsJson<T> implements Serializable {
    private String channel;
    private T      data;
    private String symbol;
    private String ts;

    public String getChannel() {
        return channel;
    }

    public T getData() {
        return data;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTs() {
        return ts;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
