/*
 * Carries fund-flow figures as strings: buy and sell percentages and amounts for three order-size
 * tiers, plus overall net inflow and buy and sell totals. Two checks split the eighteen fields
 * between chart figures and table figures. Both rely on the shared static isEmptyValue test, so a
 * caller can tell when every figure that one view would show is empty by that test.
 */
package com.evnoto.client.mvp.model.entity.klinechart;

import android.text.TextUtils;

import com.microsoft.clarity.bn.e;

public class FundFlowAnalysis {
    //机构净流入
    private String bigOrderNetInflow;
    //机构比例
    private String bigOrderBuyPercent;
    //机构流出比例
    private String bigOrderSellPercent;
    //机构流入
    private String bigOrderBuyAmount;
    //机构流出
    private String bigOrderSellAmount;


    //大户比例
    private String midOrderBuyPercent;
    //大户流出比例
    private String midOrderSellPercent;
    //大户流入
    private String midOrderBuyAmount;
    //大户流出
    private String midOrderSellAmount;
    //大户净流入
    private String midOrderNetInflow;

    //小户比例
    private String smallOrderBuyPercent;
    //小户流出比例
    private String smallOrderSellPercent;
    //小户流入
    private String smallOrderBuyAmount;
    //小户流出
    private String smallOrderSellAmount;
    //小户净流入
    private String smallOrderNetInflow;


    //净流入
    private String netInflowAmount;
    //买入总量
    private String buyTotalAmount;
    //卖出总量
    private String sellTotalAmount;

    /**
     * True only when all six percentage fields are empty by isEmptyValue. A single non-empty
     * percentage, such as smallOrderBuyPercent, makes it false. The amount fields are not looked
     * at here.
     */
    public boolean isEmptyChartData() {
        return isEmptyValue(bigOrderBuyPercent) && isEmptyValue(bigOrderSellPercent)
                && isEmptyValue(midOrderBuyPercent) && isEmptyValue(midOrderSellPercent)
                && isEmptyValue(smallOrderBuyPercent) && isEmptyValue(smallOrderSellPercent);
    }

    /**
     * Covers the twelve amount fields that isEmptyChartData skips. Like that check, it returns
     * true only if every field is empty, so one non-empty amount makes it false.
     */
    public boolean isEmptyTableData() {
        return isEmptyValue(bigOrderBuyAmount) && isEmptyValue(bigOrderNetInflow) && isEmptyValue(bigOrderSellAmount)
                && isEmptyValue(buyTotalAmount)
                && isEmptyValue(midOrderBuyAmount) && isEmptyValue(midOrderNetInflow) && isEmptyValue(midOrderSellAmount)
                && isEmptyValue(netInflowAmount) && isEmptyValue(sellTotalAmount)
                && isEmptyValue(smallOrderBuyAmount) && isEmptyValue(smallOrderNetInflow)
                && isEmptyValue(smallOrderSellAmount);
    }

    public static boolean isEmptyValue(String value) {
        // TextUtils.isEmpty treats null and "" alike and runs first, so e.e is never handed either
        // of them. A value that passes this first test still counts as empty when e.e(value, e.b)
        // returns 0.
        return TextUtils.isEmpty(value)
                || e.e(value, e.b) == 0;
    }

    public String getBigOrderBuyAmount() {
        return bigOrderBuyAmount;
    }

    public String getBigOrderBuyPercent() {
        return bigOrderBuyPercent;
    }

    public String getBigOrderNetInflow() {
        return bigOrderNetInflow;
    }

    public String getBigOrderSellAmount() {
        return bigOrderSellAmount;
    }

    public String getBigOrderSellPercent() {
        return bigOrderSellPercent;
    }

    public String getBuyTotalAmount() {
        return buyTotalAmount;
    }

    public String getMidOrderBuyAmount() {
        return midOrderBuyAmount;
    }

    public String getMidOrderBuyPercent() {
        return midOrderBuyPercent;
    }

    public String getMidOrderNetInflow() {
        return midOrderNetInflow;
    }

    public String getMidOrderSellAmount() {
        return midOrderSellAmount;
    }

    public String getMidOrderSellPercent() {
        return midOrderSellPercent;
    }

    public String getNetInflowAmount() {
        return netInflowAmount;
    }

    public String getSellTotalAmount() {
        return sellTotalAmount;
    }

    public String getSmallOrderBuyAmount() {
        return smallOrderBuyAmount;
    }

    public String getSmallOrderBuyPercent() {
        return smallOrderBuyPercent;
    }

    public String getSmallOrderNetInflow() {
        return smallOrderNetInflow;
    }

    public String getSmallOrderSellAmount() {
        return smallOrderSellAmount;
    }

    public String getSmallOrderSellPercent() {
        return smallOrderSellPercent;
    }
}
