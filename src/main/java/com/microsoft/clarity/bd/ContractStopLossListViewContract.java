package com.microsoft.clarity.bd;

/**
 * View contract of {@code ContractStopLossListActivity}: what its presenter calls on it. The
 * counts are the stop orders set on parts of the position and on the whole position.
 */
public interface ContractStopLossListViewContract extends com.jess.arms.mvp.IView {

    void showStopOrderCounts(int stepCount, int positionCount);

    void setAddEnabled(boolean enable);

    void setAddLimitTipVisible(boolean visible);

    void setCancelAllEnabled(boolean enable);

    void showContent();

    void showEmpty();

    void onTickerUpdated();

    void showStopOrders(java.util.List<com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity> ordersEntities);

    void onLiquidatePriceUpdated(com.evnoto.client.mvp.model.entity.contract.LiquidatePriceEntity liquidatePriceEntity);

    void onHoldPositionUpdated(com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity positionEntity);
}
