package com.evnoto.client.mvp.model.entity.contract;

import lombok.Data;

@Data
public class ContractTransactionDealDetailEntity {
    /**
     * The symbol divider
     */
    private static final String SYMBOL_DIVIDER = "_";

    /**
     * Symbol, current dealing contract name
     */
    private String symbol;

    /**
     * Order direction
     */
    private int side;

    /**
     * Amount.
     */
    private String vol;

    /**
     * Dealing price.
     */
    private String price;

    /**
     * Fee currency.
     */
    private String feeCurrency;

    /**
     * Fee.
     */
    private String fee;

    /**
     * 收益
     */
    private String profit;

    /**
     * Created time.
     */
    private long timestamp;

    /**
     * Maker:false Taker:true.
     */
    private Boolean taker;


    public ContractTransactionDealDetailEntity() {

    }

    /**
     * Lets Lombok's generated equals treat only this class and its subclasses as comparable.
     */
    public boolean canEqual(Object o) {
        return o instanceof ContractTransactionDealDetailEntity;
    }

    /**
     * Drops every divider from the symbol for display, so "BTC_USDT" becomes "BTCUSDT"; throws if
     * symbol is null.
     */
    public String getDisplayName(){
        return symbol.replace(SYMBOL_DIVIDER, "");
    }
}
