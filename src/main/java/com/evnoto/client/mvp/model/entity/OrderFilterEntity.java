package com.evnoto.client.mvp.model.entity;

import java.io.Serializable;

/**
 * Serializable filter for an order query: symbol, trade direction, state, delegate type, a start
 * and end time, a time type and a page number. The constructors fill different subsets and leave
 * the rest at their defaults; setters can change any field afterwards.
 */
public class OrderFilterEntity  implements Serializable {
    /**
     * Starts as an empty string, as does tradeDirection, so a filter with no symbol or direction
     * chosen carries "" rather than null; the other strings start as null.
     */
    private String symbol ="";//symbol
    private String tradeDirection ="";//交易方向(BUY or SELL)
    private String state;
    private String delegateType;
    private String startTime;
    private String endTime;
    /**
     * 0 unless a constructor or setter gives another value; page also starts at 0.
     */
    private int timeType =0;
    private int page;

    public OrderFilterEntity(){};

    /**
     * Sets only delegateType; timeType stays 0, symbol and tradeDirection stay "", and state and
     * both times stay null.
     */
    public OrderFilterEntity(String delegateType){
        this.delegateType = delegateType;
    }

    public OrderFilterEntity(int timeType,String delegateType){
        this.timeType = timeType;
        this.delegateType = delegateType;
    }

    /**
     * The only constructor that sets a time range; neither time is checked against the other.
     */
    public OrderFilterEntity(int timeType,String delegateType,String startTime,String endTime){
        this.timeType = timeType;
        this.delegateType = delegateType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getDelegateType() {
        return delegateType;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPage() {
        return page;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getState() {
        return state;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getTimeType() {
        return timeType;
    }

    public String getTradeDirection() {
        return tradeDirection;
    }

    public void setDelegateType(String delegateType) {
        this.delegateType = delegateType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setTradeDirection(String tradeDirection) {
        this.tradeDirection = tradeDirection;
    }
}
