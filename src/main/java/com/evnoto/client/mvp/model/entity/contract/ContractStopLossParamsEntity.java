package com.evnoto.client.mvp.model.entity.contract;

import lombok.Data;

/**
 * <p>RequestBody	stopPlanOrderId	string	是	TP/SL委托订单ID</p>
 * <p>lossTrend	string	否	止损价触发方向, 可选参数: "1": 小于等于止损价，"2": 大于等于止损价, 默认1。</p>
 * <p>stopLossPrice	string	否	止损价格, 止损价格大于0才能更新止损价. 默认是上一轮止损价</p>
 * <p>profitTrend	string	否	止盈价触发方向, 可选参数: "1": 小于等于止盈价，"2": 大于等于止盈价, 默认1。</p>
 * <p>takeProfitPrice	string	否	止盈价格, 止盈价格大于0才能更新止盈价. 默认是上一轮止盈价</p>
 * <p>takeProfitReverse	int	否	0: 不反向，1: 反向, 2: 不更新, 默认2。触发止盈时是否反向开仓</p>
 * <p>stopLossReverse	int	否	0: 不反向，1: 反向, 2: 不更新, 默认2。触发止损时是否反向开仓</p>
 */
@Data
public class ContractStopLossParamsEntity {
    private String stopPlanOrderId;
    private String lossTrend;
    private String stopLossPrice;
    private String profitTrend;
    private String takeProfitPrice;
    /**
     * Defaults to 2, which the request field notes define as "do not update", so leaving it unset
     * keeps the server's current reverse setting.
     */
    private int takeProfitReverse = 2;
    private int stopLossReverse = 2;
}
