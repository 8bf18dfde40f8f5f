/*
 * Event built with a type string, with a trade pair and a reverse-contract flag that can be set
 * afterwards. Until they are set, tradePair is null and isReverseContract is false.
 */
package com.evnoto.client.mvp.model.entity.events;

public class OpenLeftDrawerEvent {

  private boolean isReverseContract;
  private String tradePair;

  private String type;

  public OpenLeftDrawerEvent(String type) {
    this.type = type;
  }

  public String getTradePair() {
    return tradePair;
  }

  public String getType() {
    return type;
  }

  public boolean isReverseContract() {
    return isReverseContract;
  }

  public void setReverseContract(boolean reverseContract) {
    isReverseContract = reverseContract;
  }

  public void setTradePair(String tradePair) {
    this.tradePair = tradePair;
  }

  public void setType(String type) {
    this.type = type;
  }
}
