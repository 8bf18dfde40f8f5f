package com.microsoft.clarity.m9;

/**
 * Labels that the futures and spot trading events report: b() an order type by its number
 * (0 limit, 1 market, 2 stop, 3 plan, 5 trailing; other numbers as they are), c() the K-line
 * chart style, d() the futures market ("normal_contract" USDT-margined, "reverse_contract"
 * coin-margined).
 */
public final class TradeEventLabels {

    private TradeEventLabels() {
    }

    public static String b(int type) {
        switch (type) {
            case 0:
                return "限价委托";
            case 1:
                return "市价委托";
            case 2:
                return "止盈止损";
            case 3:
                return "计划委托";
            case 5:
                return "跟踪委托";
            default:
                return String.valueOf(type);
        }
    }

    public static String c(String klineStyle) {
        return klineStyle == null || klineStyle.isEmpty() ? "默认" : klineStyle;
    }

    public static String d(String marketType) {
        if ("reverse_contract".equals(marketType)) {
            return "币本位合约";
        }
        if ("normal_contract".equals(marketType)) {
            return "U本位合约";
        }
        return marketType;
    }
}
