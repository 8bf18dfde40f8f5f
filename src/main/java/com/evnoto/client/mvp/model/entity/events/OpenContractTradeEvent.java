/*
 * Serializable event that carries a symbol, given at construction and replaceable later, and an
 * optional trade type.
 */
package com.evnoto.client.mvp.model.entity.events;

import java.io.Serializable;

public class OpenContractTradeEvent implements Serializable {

  /**
   * Boxed Integer, so it stays null until setTradeType is called, where an int would start at 0.
   */
  private Integer tradeType;

  private String symbol;

  public OpenContractTradeEvent(String symbol) {
    this.symbol = symbol;
  }

  public String getSymbol() {
    return symbol;
  }

  public Integer getTradeType() {
    return tradeType;
  }

  public void setSymbol(String symbol) {
    this.symbol = symbol;
  }

  public void setTradeType(Integer tradeType) {
    this.tradeType = tradeType;
  }
}
