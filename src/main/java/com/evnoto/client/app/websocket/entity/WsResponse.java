/*
 * Generic Gson-mapped envelope for a websocket message: channel, symbol and timestamp strings
 * around a payload of type T, exposed through plain getters and setters.
 */
package com.evnoto.client.app.websocket.entity;

import com.google.gson.annotations.SerializedName;

public class WsResponse<T> {

    @SerializedName("channel")
    private String channel;
    @SerializedName("data")
    private T data;
    @SerializedName("symbol")
    private String symbol;
    /**
     * Kept as the raw string; nothing here parses it as a time.
     */
    @SerializedName("timestamp")
    private String timestamp;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
