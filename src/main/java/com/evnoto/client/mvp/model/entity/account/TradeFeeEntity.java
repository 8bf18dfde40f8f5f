/*
 * Fee settings for an account: an enable flag, maker and taker rates, a rate value, two role
 * flags, and a map of special rates held as FeeRateEntity values. The maker and taker getters
 * replace null with zero and store it back, while rate and feeSpecial are returned as they stand.
 * feeSpecial and the two role flags have no setter in this class.
 */
package com.evnoto.client.mvp.model.entity.account;

import java.math.BigDecimal;
import java.util.Map;

public class TradeFeeEntity
{

    private boolean enable;
    private BigDecimal maker;
    private BigDecimal taker;
    private BigDecimal rate;
    private boolean isSpotMarketMaker;
    private boolean isProjectParty;
    /**
     * Each value carries its own symbol, separate from its map key.
     */
    private Map<String, FeeRateEntity> feeSpecial;


    public BigDecimal getMaker()
    {
        // A fee left unset reads as 0 instead of null, so arithmetic on the result does not need a
        // null check.
        if (maker == null)
        {
            maker = BigDecimal.ZERO;
        }
        return maker;
    }

    public BigDecimal getTaker()
    {
        if (taker == null)
        {
            taker = BigDecimal.ZERO;
        }
        return taker;
    }


    public Map<String, FeeRateEntity> getFeeSpecial()
    {
        return feeSpecial;
    }

    public BigDecimal getRate()
    {
        // Unlike getMaker and getTaker, this can return null.
        return rate;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isProjectParty() {
        return isProjectParty;
    }

    public boolean isSpotMarketMaker() {
        return isSpotMarketMaker;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setMaker(BigDecimal maker) {
        this.maker = maker;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public void setTaker(BigDecimal taker) {
        this.taker = taker;
    }

    /**
     * One special fee entry pairing a symbol with its own maker and taker rates, which are
     * returned as set and may be null.
     */
    public static class FeeRateEntity
    {
        private String symbol;
        private BigDecimal makerFeeRate;
        private BigDecimal takerFeeRate;

        /**
         * The only constructor, so all three values must be supplied when an entry is built in
         * code.
         */
        public FeeRateEntity(String symbol, BigDecimal makerFeeRate, BigDecimal takerFeeRate)
        {
            this.symbol = symbol;
            this.makerFeeRate = makerFeeRate;
            this.takerFeeRate = takerFeeRate;
        }

        public BigDecimal getMakerFeeRate()
        {
            return makerFeeRate;
        }

        public String getSymbol()
        {
            return symbol;
        }

        public BigDecimal getTakerFeeRate()
        {
            return takerFeeRate;
        }

        public void setMakerFeeRate(BigDecimal makerFeeRate)
        {
            this.makerFeeRate = makerFeeRate;
        }

        public void setSymbol(String symbol)
        {
            this.symbol = symbol;
        }

        public void setTakerFeeRate(BigDecimal takerFeeRate)
        {
            this.takerFeeRate = takerFeeRate;
        }
    }
}
