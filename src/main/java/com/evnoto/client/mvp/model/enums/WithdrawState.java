package com.evnoto.client.mvp.model.enums;

/**
 * 用来描述划转记录(充值 & 提现)状态
 *
 * [
 *   "APPLY",
 *   "AUDITING",
 *   "WAIT",
 *   "PROCESSING",
 *   "WAIT_PACKAGING",
 *   "WAIT_CONFIRM",
 *   "SUCCESS",
 *   "FAILED",
 *   "CANCEL",
 *   "MANUAL"
 * ]
 */
public enum WithdrawState {
    APPLY,AUDITING,WAIT,PROCESSING,WAIT_PACKAGING,WAIT_CONFIRM,SUCCESS,FAILED,CANCEL,MANUAL
}
