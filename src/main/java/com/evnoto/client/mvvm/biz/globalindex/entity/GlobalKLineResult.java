package com.evnoto.client.mvvm.biz.globalindex.entity;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A batch of global index K-line bars, one list per column: a() the bars, or null when the
 * response carries none. In the bars, f() holds the start times (seconds), d() the open, b() the
 * high, c() the low and a() the close prices, e() the volume and g() the turnover; the lists run in
 * step, one entry per bar.
 */
@Keep
public class GlobalKLineResult {
    @SerializedName(value = "msg", alternate = "message")
    private String msg;
    private int code;
    private Bars data;

    @Nullable
    public Bars a() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Keep
    public static class Bars {
        @SerializedName("c")
        private List<String> close;
        @SerializedName("h")
        private List<String> high;
        @SerializedName("l")
        private List<String> low;
        @SerializedName("o")
        private List<String> open;
        @SerializedName("v")
        private List<String> volume;
        @SerializedName("t")
        private List<Long> time;
        @SerializedName("a")
        private List<String> amount;

        @Nullable
        public List<String> a() {
            return close;
        }

        @Nullable
        public List<String> b() {
            return high;
        }

        @Nullable
        public List<String> c() {
            return low;
        }

        @Nullable
        public List<String> d() {
            return open;
        }

        @Nullable
        public List<String> e() {
            return volume;
        }

        @Nullable
        public List<Long> f() {
            return time;
        }

        @Nullable
        public List<String> g() {
            return amount;
        }
    }
}
