/*
 * Holds a user's trading preference switches as plain strings, each with a getter and setter. Most
 * are on/off flags for warnings, confirmations and notifications, and two are numeric thresholds.
 * Values are stored exactly as they arrive and read back unchanged. Nothing converts, checks or
 * defaults them, so each reader interprets the text itself.
 */
package com.evnoto.client.mvp.model.entity.contract;

public class UserPrefEntity {
   /**
    * Flags are stored as text, so a check for "on" must compare with the string "1" using equals.
    * A field that was never set stays null.
    */
   private String cancelOrderWarning;//是否开启撤单警告  1 开启 0 关闭
   private String liquidateNotify;//强平提醒 1 开启 0 关闭
   /**
    * A value of 0 means the warning is off. Any other value stays as unparsed text, and converting
    * it to a number is left to whoever reads it.
    */
   private String liquidateWarnNotifyThreshold;//强平警告线 0 关闭
   private String orderConfirmAgain;//委托再次确认 1 开启 0 关闭
   private String planOrderNotify;//计划委托执行提醒 1 开启 0 关闭
   private String positionFundingNotify;//持仓费用提醒 1 开启 0 关闭
   /**
    * This follows the same zero-means-off rule as the liquidation threshold, and the ratio is
    * likewise kept unparsed.
    */
   private String positionFundingNotifyRatio;//持仓费用提醒比例 0 关闭
   private String stopOrderNotify;//止盈止损提醒 1 开启 0 关闭
   private String trackOrderNotify;//跟踪委托提醒 1 开启 0 关闭
   private String triggerProtect;//标记价格陪跟 1 开启 0 关闭
   private String unfinishedMarketOrderTips;// 未成交市价平仓提醒 1 开启 0 关闭
   private String unrealizedPnl;//仓位未实现盈亏是否计算手续费  1 开启 0 关闭

   /**
    * These accessors are plain reads and writes with no validation, so empty, null or out-of-range
    * strings pass through untouched.
    */
   public String getCancelOrderWarning() {
      return cancelOrderWarning;
   }

   public String getLiquidateNotify() {
      return liquidateNotify;
   }

   public String getLiquidateWarnNotifyThreshold() {
      return liquidateWarnNotifyThreshold;
   }

   public String getOrderConfirmAgain() {
      return orderConfirmAgain;
   }

   public String getPlanOrderNotify() {
      return planOrderNotify;
   }

   public String getPositionFundingNotify() {
      return positionFundingNotify;
   }

   public String getPositionFundingNotifyRatio() {
      return positionFundingNotifyRatio;
   }

   public String getStopOrderNotify() {
      return stopOrderNotify;
   }

   public String getTrackOrderNotify() {
      return trackOrderNotify;
   }

   public String getTriggerProtect() {
      return triggerProtect;
   }

   public String getUnfinishedMarketOrderTips() {
      return unfinishedMarketOrderTips;
   }

   public String getUnrealizedPnl() {
      return unrealizedPnl;
   }

   public void setCancelOrderWarning(String cancelOrderWarning) {
      this.cancelOrderWarning = cancelOrderWarning;
   }

   public void setLiquidateNotify(String liquidateNotify) {
      this.liquidateNotify = liquidateNotify;
   }

   public void setLiquidateWarnNotifyThreshold(String liquidateWarnNotifyThreshold) {
      this.liquidateWarnNotifyThreshold = liquidateWarnNotifyThreshold;
   }

   public void setOrderConfirmAgain(String orderConfirmAgain) {
      this.orderConfirmAgain = orderConfirmAgain;
   }

   public void setPlanOrderNotify(String planOrderNotify) {
      this.planOrderNotify = planOrderNotify;
   }

   public void setPositionFundingNotify(String positionFundingNotify) {
      this.positionFundingNotify = positionFundingNotify;
   }

   public void setPositionFundingNotifyRatio(String positionFundingNotifyRatio) {
      this.positionFundingNotifyRatio = positionFundingNotifyRatio;
   }

   public void setStopOrderNotify(String stopOrderNotify) {
      this.stopOrderNotify = stopOrderNotify;
   }

   public void setTrackOrderNotify(String trackOrderNotify) {
      this.trackOrderNotify = trackOrderNotify;
   }

   public void setTriggerProtect(String triggerProtect) {
      this.triggerProtect = triggerProtect;
   }

   public void setUnfinishedMarketOrderTips(String unfinishedMarketOrderTips) {
      this.unfinishedMarketOrderTips = unfinishedMarketOrderTips;
   }

   public void setUnrealizedPnl(String unrealizedPnl) {
      this.unrealizedPnl = unrealizedPnl;
   }
}
