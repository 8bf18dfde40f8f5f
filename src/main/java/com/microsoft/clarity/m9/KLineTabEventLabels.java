package com.microsoft.clarity.m9;

/**
 * Labels of the bottom tabs of the K-line pages, as the tab events report them: a() a spot tab by
 * its key ("depth", "deal", "trading_data"; other keys as they are), b() a futures tab by its position.
 */
public final class KLineTabEventLabels {

    private static final String[] CONTRACT_TABS = {"委托订单", "最新成交", "合约信息", "交易数据"};

    private KLineTabEventLabels() {
    }

    public static String a(String tab) {
        if ("depth".equals(tab)) {
            return "委托订单";
        }
        if ("deal".equals(tab)) {
            return "最新成交";
        }
        if ("trading_data".equals(tab)) {
            return "交易数据";
        }
        return tab;
    }

    public static String b(int position) {
        return position >= 0 && position < CONTRACT_TABS.length ? CONTRACT_TABS[position] : String.valueOf(position);
    }
}
