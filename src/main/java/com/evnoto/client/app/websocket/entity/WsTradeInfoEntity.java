/*
 * Holds one trading-pair message decoded by Gson: a symbol plus a data object carrying three
 * lists, asks, bids and deals. Each short JSON key maps onto a field through @SerializedName.
 * Lombok's @Data adds getters, setters, equals, hashCode and toString to the outer class and to
 * every nested class.
 */
package com.evnoto.client.app.websocket.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Java serialization of the whole message also needs every nested type it holds to be
 * Serializable, as each one here is.
 */
@lombok.Data
public class WsTradeInfoEntity implements Serializable {

    /**
     * symbol : BTC_C2C
     * data : {"bids":[{"p":0.1479,"q":991.299,"a":146.6432421},{"p":0.1457,"q":24.585,"a":146.23235},{"p":0.1448,"q":53.317,"a":146.131465},{"p":0.1444,"q":53.008,"a":145.16723},{"p":0.1951,"q":104.041,"a":144.92987},{"p":0.144,"q":36.216,"a":134.2937},{"p":0.1424,"q":120.581,"a":134.1332},{"p":0.1417,"q":259.399,"a":114.5732},{"p":0.1415,"q":1402.441,"a":54.59745},{"p":0.133,"q":84.58,"a":22.1054}],"deals":[{"T":1,"q":4242.203,"p":0,"t":1.519207263E9},{"T":1,"q":4242.203,"p":0,"t":1.519207262E9},{"T":1,"q":4242.204,"p":0,"t":1.51920726E9},{"T":1,"q":1018.594,"p":0,"t":1.519207259E9},{"T":1,"q":4500.022,"p":0,"t":1.519207258E9},{"T":1,"q":62.875,"p":0,"t":1.519207256E9},{"T":1,"q":618.675,"p":0,"t":1.519207255E9},{"T":1,"q":4684.48,"p":0,"t":1.519207254E9},{"T":1,"q":330.3,"p":0,"t":1.519207253E9},{"T":1,"q":1707.36,"p":0,"t":1.519207252E9}],"asks":[{"p":0.156,"q":90,"a":14.04},{"p":0.2427,"q":504.922,"a":122.54},{"p":0.1562,"q":333.964,"a":52.19},{"p":0.1584,"q":27.272,"a":4.32},{"p":0.1592,"q":99.595,"a":15.86},{"p":0.1593,"q":0.958,"a":0.15},{"p":0.16,"q":0.833,"a":0.13},{"p":0.1616,"q":4.75,"a":0.77},{"p":0.2,"q":0.707,"a":0.14},{"p":0.3265,"q":434.882,"a":141.98}]}
     */

    @SerializedName("symbol")
    public String symbol;
    /**
     * Stays null when the message has no data key, because Gson leaves absent fields unset.
     */
    @SerializedName("data")
    public Data data;

    @lombok.Data
    public class Data implements Serializable {

        /**
         * Each list stays null, not empty, when its key is missing, so callers must check before
         * iterating.
         */
        @SerializedName("asks")
        public List<Ask> asks;
        @SerializedName("bids")
        public List<Bid> bids;
        @SerializedName("deals")
        public List<Deal> deals;

    }

    @lombok.Data
    public class Bid implements Serializable {
        /**
         * p : 0.1479
         * q : 991.299
         * a : 146.6432421
         */

        @SerializedName("p")
        public BigDecimal price;
        /**
         * BigDecimal keeps the decimal text exactly, so 991.299 stays 991.299 instead of becoming
         * the nearest double.
         */
        @SerializedName("q")
        public BigDecimal amount;
        @SerializedName("a")
        public BigDecimal totalAmount;

    }

    @lombok.Data
    public static class Deal implements Serializable {
        /**
         * T : 1
         * q : 4242.203
         * p : 0
         * t : 1.519207263E9
         */

        @SerializedName("q")
        public BigDecimal tradeAmount;
        @SerializedName("p")
        public BigDecimal price;
        /**
         * Read as an int, so a fractional T makes parsing fail instead of being truncated.
         */
        @SerializedName("T")
        public int tradeType;
        /**
         * Scientific notation is read exactly, so 1.519207263E9 equals 1519207263 with no
         * rounding.
         */
        @SerializedName("t")
        public BigDecimal time;

    }

    /**
     * Same keys and fields as Bid, but a separate type, so their lists cannot be assigned to each
     * other.
     */
    @lombok.Data
    public class Ask implements Serializable {
        /**
         * p : 0.156
         * q : 90
         * a : 14.04
         */

        @SerializedName("p")
        public BigDecimal price;
        @SerializedName("q")
        public BigDecimal amount;
        @SerializedName("a")
        public BigDecimal totalAmount;

    }
}
