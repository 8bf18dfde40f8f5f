/*
 * Holds one candlestick message from the websocket: an outer symbol plus a Data bar, mapped from
 * JSON by Gson through the SerializedName keys. Data keeps the raw open, high and low alongside
 * the earliest deal, real highest and real lowest prices. Its getters return those alternatives
 * instead when KLinePreferences.l() is true and the value is present. equals, hashCode and
 * toString on both classes read through these getters, so all three follow the same substitution.
 */
package com.evnoto.client.app.websocket.entity;

import com.google.gson.annotations.SerializedName;
import com.microsoft.clarity.ma.KLinePreferences;

import java.io.Serializable;
import java.math.BigDecimal;

public class WsKLineListEntity implements Serializable {

    /**
     * Nested bar; null when the JSON has no "data" key, which equals and hashCode treat as a value
     * of its own.
     */
    @SerializedName("data")
    public Data data;
    @SerializedName("symbol")
    public String symbol;

    public WsKLineListEntity() {
    }

    /**
     * Both sides must pass canEqual, so a subclass that narrows canEqual will not compare equal to
     * a plain instance. symbol and then data are compared, with null equal to null.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WsKLineListEntity)) return false;
        final WsKLineListEntity other = (WsKLineListEntity) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$symbol = this.getSymbol();
        final Object other$symbol = other.getSymbol();
        if (this$symbol == null ? other$symbol != null : !this$symbol.equals(other$symbol)) return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof WsKLineListEntity;
    }

    /**
     * Starts at 1 and folds in each field as result*59 plus its hash, with 43 for null. Example:
     * symbol and data both null give (1*59+43)*59+43 = 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $symbol = this.getSymbol();
        result = result * PRIME + ($symbol == null ? 43 : $symbol.hashCode());
        final Object $data = this.getData();
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        return result;
    }

    public Data getData() {
        return this.data;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public void setData(final Data data) {
        this.data = data;
    }

    public void setSymbol(final String symbol) {
        this.symbol = symbol;
    }

    public String toString() {
        return "WsKLineListEntity(symbol=" + this.getSymbol() + ", data=" + this.getData() + ")";
    }

    /**
     * Non-static inner class, so every instance holds a reference to an enclosing
     * WsKLineListEntity, and serializing it also writes that enclosing object.
     */
    public class Data implements Serializable {
        @SerializedName("symbol")
        public String symbol;
        @SerializedName("interval")
        public String interval;
        @SerializedName("t")
        public BigDecimal time;
        @SerializedName("o")
        public BigDecimal open;
        @SerializedName("h")
        public BigDecimal high;
        @SerializedName("l")
        public BigDecimal low;
        @SerializedName("c")
        public BigDecimal close;
        @SerializedName(value = "v")
        public BigDecimal tradeAmount;
        @SerializedName(value = "q")
        public BigDecimal vol;
        /**
         * Primitive, so a message without "tdt" leaves 0, whereas the BigDecimal fields stay null.
         */
        @SerializedName(value = "tdt")
        public long tradeTime;
        // 首次成交价
        @SerializedName(value = "e")
        public BigDecimal earliestDealPrice;

        /**
         * getHigh uses this in place of high when KLinePreferences.l() is true and this value is
         * non-null.
         */
        @SerializedName(value = "rh")
        public BigDecimal realHighestPrice;

        /**
         * Same rule as realHighestPrice, applied by getLow.
         */
        @SerializedName(value = "rl")
        public BigDecimal realLowestPrice;

        public Data() {
        }

        /**
         * Compares through getters, so open, high and low are the values chosen by getOpen,
         * getHigh and getLow, and the outcome can change with the result of KLinePreferences.l().
         * BigDecimal.equals also compares scale, so 1.0 and 1.00 make two bars unequal.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Data)) return false;
            final Data other = (Data) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$symbol = this.getSymbol();
            final Object other$symbol = other.getSymbol();
            if (this$symbol == null ? other$symbol != null : !this$symbol.equals(other$symbol)) return false;
            final Object this$interval = this.getInterval();
            final Object other$interval = other.getInterval();
            if (this$interval == null ? other$interval != null : !this$interval.equals(other$interval)) return false;
            final Object this$tradeAmount = this.getTradeAmount();
            final Object other$tradeAmount = other.getTradeAmount();
            if (this$tradeAmount == null ? other$tradeAmount != null : !this$tradeAmount.equals(other$tradeAmount))
                return false;
            final Object this$vol = this.getVol();
            final Object other$vol = other.getVol();
            if (this$vol == null ? other$vol != null : !this$vol.equals(other$vol)) return false;
            final Object this$open = this.getOpen();
            final Object other$open = other.getOpen();
            if (this$open == null ? other$open != null : !this$open.equals(other$open)) return false;
            final Object this$close = this.getClose();
            final Object other$close = other.getClose();
            if (this$close == null ? other$close != null : !this$close.equals(other$close)) return false;
            final Object this$high = this.getHigh();
            final Object other$high = other.getHigh();
            if (this$high == null ? other$high != null : !this$high.equals(other$high)) return false;
            final Object this$low = this.getLow();
            final Object other$low = other.getLow();
            if (this$low == null ? other$low != null : !this$low.equals(other$low)) return false;
            final Object this$time = this.getTime();
            final Object other$time = other.getTime();
            if (this$time == null ? other$time != null : !this$time.equals(other$time)) return false;
            // tradeTime is primitive, so it is compared with != instead of a null-safe equals.
            if (this.getTradeTime() != other.getTradeTime()) return false;
            final Object this$earliestDealPrice = this.getEarliestDealPrice();
            final Object other$earliestDealPrice = other.getEarliestDealPrice();
            if (this$earliestDealPrice == null ? other$earliestDealPrice != null : !this$earliestDealPrice.equals(other$earliestDealPrice))
                return false;
            final Object this$realHighestPrice = this.getRealHighestPrice();
            final Object other$realHighestPrice = other.getRealHighestPrice();
            if (this$realHighestPrice == null ? other$realHighestPrice != null : !this$realHighestPrice.equals(other$realHighestPrice))
                return false;
            final Object this$realLowestPrice = this.getRealLowestPrice();
            final Object other$realLowestPrice = other.getRealLowestPrice();
            if (this$realLowestPrice == null ? other$realLowestPrice != null : !this$realLowestPrice.equals(other$realLowestPrice))
                return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof Data;
        }

        /**
         * Mirrors equals field by field through the same getters, so the hash of an unchanged
         * object can differ between calls if KLinePreferences.l() returns differently. BigDecimal
         * hashes are scale-sensitive, as in equals.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $symbol = this.getSymbol();
            result = result * PRIME + ($symbol == null ? 43 : $symbol.hashCode());
            final Object $interval = this.getInterval();
            result = result * PRIME + ($interval == null ? 43 : $interval.hashCode());
            final Object $tradeAmount = this.getTradeAmount();
            result = result * PRIME + ($tradeAmount == null ? 43 : $tradeAmount.hashCode());
            final Object $vol = this.getVol();
            result = result * PRIME + ($vol == null ? 43 : $vol.hashCode());
            final Object $open = this.getOpen();
            result = result * PRIME + ($open == null ? 43 : $open.hashCode());
            final Object $close = this.getClose();
            result = result * PRIME + ($close == null ? 43 : $close.hashCode());
            final Object $high = this.getHigh();
            result = result * PRIME + ($high == null ? 43 : $high.hashCode());
            final Object $low = this.getLow();
            result = result * PRIME + ($low == null ? 43 : $low.hashCode());
            final Object $time = this.getTime();
            result = result * PRIME + ($time == null ? 43 : $time.hashCode());
            final long $tradeTime = this.getTradeTime();
            // Folds the long into an int as (t >>> 32) ^ t, since >>> binds tighter than ^.
            // Example: t = 2^32 gives 1 ^ 2^32, whose low 32 bits are 1.
            result = result * PRIME + (int) ($tradeTime >>> 32 ^ $tradeTime);
            final Object $earliestDealPrice = this.getEarliestDealPrice();
            result = result * PRIME + ($earliestDealPrice == null ? 43 : $earliestDealPrice.hashCode());
            final Object $realHighestPrice = this.getRealHighestPrice();
            result = result * PRIME + ($realHighestPrice == null ? 43 : $realHighestPrice.hashCode());
            final Object $realLowestPrice = this.getRealLowestPrice();
            result = result * PRIME + ($realLowestPrice == null ? 43 : $realLowestPrice.hashCode());
            return result;
        }

        /**
         * Prints open, high and low as chosen by their getters, so the text can differ from the
         * raw fields.
         */
        public String toString() {
            return "WsKLineListEntity.Data(symbol=" +
                    this.getSymbol() +
                    ", interval=" +
                    this.getInterval() +
                    ", tradeAmount=" +
                    this.getTradeAmount() +
                    ", vol=" +
                    this.getVol() +
                    ", open=" +
                    this.getOpen() +
                    ", close=" +
                    this.getClose() +
                    ", high=" +
                    this.getHigh() +
                    ", low=" +
                    this.getLow() +
                    ", time=" +
                    this.getTime() +
                    ", tradeTime=" +
                    this.getTradeTime() +
                    ", earliestDealPrice=" +
                    this.getEarliestDealPrice() +
                    ", realHighestPrice=" +
                    this.getRealHighestPrice() +
                    ", realLowestPrice=" +
                    this.getRealLowestPrice() +
                    ")";
        }

        /**
         * Setters write the raw fields only; whether a getter substitutes is decided when it is
         * read.
         */
        public void setOpen(final BigDecimal open) {
            this.open = open;
        }

        public void setRealLowestPrice(final BigDecimal realLowestPrice) {
            this.realLowestPrice = realLowestPrice;
        }

        public void setEarliestDealPrice(final BigDecimal earliestDealPrice) {
            this.earliestDealPrice = earliestDealPrice;
        }

        public void setRealHighestPrice(final BigDecimal realHighestPrice) {
            this.realHighestPrice = realHighestPrice;
        }

        public void setTradeAmount(final BigDecimal tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public long getTradeTime() {
            return this.tradeTime;
        }

        public void setSymbol(final String symbol) {
            this.symbol = symbol;
        }

        public void setVol(final BigDecimal vol) {
            this.vol = vol;
        }

        public void setHigh(final BigDecimal high) {
            this.high = high;
        }

        public void setTime(final BigDecimal time) {
            this.time = time;
        }

        public void setLow(final BigDecimal low) {
            this.low = low;
        }

        public void setTradeTime(final long tradeTime) {
            this.tradeTime = tradeTime;
        }

        /**
         * Returns earliestDealPrice when KLinePreferences.l() is true and earliestDealPrice is
         * non-null, else open. Example: open 100 and earliestDealPrice 101 give 101 when that call
         * returns true and 100 when it returns false; a null earliestDealPrice always gives 100.
         */
        public BigDecimal getOpen() {
            if (KLinePreferences.l() && earliestDealPrice != null) {
                return earliestDealPrice;
            } else {
                return open;
            }
        }

        public BigDecimal getTradeAmount() {
            return this.tradeAmount;
        }

        public void setClose(final BigDecimal close) {
            this.close = close;
        }

        public BigDecimal getVol() {
            return this.vol;
        }

        public String getSymbol() {
            return this.symbol;
        }

        /**
         * Raw field, without the choice that getOpen makes.
         */
        public BigDecimal getEarliestDealPrice() {
            return this.earliestDealPrice;
        }

        public BigDecimal getClose() {
            return this.close;
        }

        /**
         * Same choice as getOpen, between realHighestPrice and high.
         */
        public BigDecimal getHigh() {
            if (KLinePreferences.l() && realHighestPrice != null) {
                return realHighestPrice;
            } else {
                return high;
            }
        }

        public void setInterval(final String interval) {
            this.interval = interval;
        }

        public BigDecimal getTime() {
            return this.time;
        }

        public BigDecimal getRealLowestPrice() {
            return this.realLowestPrice;
        }

        public String getInterval() {
            return this.interval;
        }

        /**
         * Raw value; getHigh is the getter that may return it in place of high.
         */
        public BigDecimal getRealHighestPrice() {
            return this.realHighestPrice;
        }

        /**
         * Same choice as getOpen, between realLowestPrice and low; when the call returns false,
         * low is returned even if realLowestPrice is set.
         */
        public BigDecimal getLow() {
            if (KLinePreferences.l() && realLowestPrice != null) {
                return realLowestPrice;
            } else {
                return low;
            }
        }

    }
}
