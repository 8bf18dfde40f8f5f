/*
 * Carries the one stop-profit/stop-loss order id to cancel, set only in the constructor, with no
 * accessor.
 */
package com.evnoto.client.mvp.model.entity.contract;

/**
 * 
  合约撤销止盈止损订单请求参数
 */
public class ContractCancelStopParamEntity {

  // 止盈止损订单id
  private String stopPlanOrderId;

  public ContractCancelStopParamEntity(String stopPlanOrderId) {
    this.stopPlanOrderId = stopPlanOrderId;
  }
}
