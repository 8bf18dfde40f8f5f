/*
 * Server-provided contract trading settings, parsed by Gson, with Lombok generating accessors,
 * equals and toString. The last three switches are excluded from equals, hashCode and toString.
 * Because the class has a no-arg constructor, two of those switches keep their true initializers
 * when their keys are absent. getContractDefaultOrderType is hand-written to turn the server's
 * order type code into a local index.
 */
package com.evnoto.client.mvp.model.entity.contract;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
public class SystemSettingEntity {

    /**
     * 策略单提醒张数
     */
    @SerializedName("strategy_order_notify_count")
    private String strategyOrderNotifyCount;
    /**
     * 清算风险提醒间隔可选择时间
     */
    @SerializedName("liquidate_warn_interval_minutes")
    private String liquidateWarnIntervalMinutes;
    /**
     * 清算风险提醒阈值
     */
    private String liquidateWarnNotifyThreshold;
    /**
     * 合约交易默认单类型 1-市价, 2-限价, 3-强平成交限价, 4-计划委托, 5-追踪委托
     */
    @SerializedName("contract_default_order_type")
    private int contractDefaultOrderType;
    /**
     * 合约是否启动 新版全仓开仓处理逻辑
     */
    @SerializedName("new_global_opening_by_cross_pnl")
    private boolean globalOpeningByCrossPnl;

    /**
     * 是否允许修改限价单
     */
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    @SerializedName("contract_change_limit_order_enabled_app")
    private boolean changeLimitOrderEnabled = true;

    /**
     * K 线中估算爆仓
     */
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    @SerializedName("contract_show_liquidate_price_switch")
    private boolean isEnableKChartEstLiq = true;

    /**
     * 是否需要开启 批量变更杠杆 的功能
     */
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    @SerializedName("kcex_contract_batch_update_leverage_switch")
    private boolean batchUpdateLeverageStatus;

    // Maps the server's order type to the local order type index
    public int getContractDefaultOrderType() {
        // Lombok does not generate a getter that already exists, so callers get this mapping:
        // server 1 gives 0, 3 gives 2, 4 gives 5, and 5 gives 4.
        switch (contractDefaultOrderType) {
            case 1:
                return 0;
            case 3:
                return 2;
            case 4:
                return 5;
            case 5:
                return 4;
        }
        // Server code 2 lands here, as do an unset 0 and any unknown code, so all of them share
        // index 1.
        return 1;
    }
}
