/*
 * Groups the integer and string codes that order screens use to pick a list tab, read an order's
 * status, choose a default time span, mark a trade side or direction filter, and set a trigger
 * comparison.
 */
package com.evnoto.client.mvp.model.order;

public class OrderConfig {

    public interface ViewType {
        int ORDER_OPEN_ORDER = 0;//当前委托
        int ORDER_ORDER_HISTORY = 1;//历史委托
        int ORDER_TRADE_HISTORY = 2;//历史成交
    }

    public interface OrderStatus {
        int ORDER_INACTIVE = 0;//未生效
        int ORDER_NOT_DEAL = 1;//待成交
        int ORDER_COMPLETED = 2;//委托完全成交
        int ORDER_PART_DEAL = 3;//委托部分成交
        int ORDER_HAVE_REVOKE = 4;//委托已撤销
        int ORDER_REVOKE_PART = 5;//委托部分撤销
        int ORDER_SUBMISSION = 6;//委托提交失败
        int ORDER_TO_CANCEL = 7;//委托待撤销
        int ORDER_HAVE_TOUCH = 8;//条件单已触发
        int ORDER_TOUCH_FAILED = 9;//条件单触发失败
    }

    public interface TimeType {
        int DEFAULT_DAY = 0;
        int DEFAULT_WEEK = 6;
        int DEFAULT_MONTH = 29;
    }

    /**
     * Trade side as a string code, unlike TradeOrderDirection, which uses integers and adds 0 for
     * both sides together.
     */
    public interface TradeType {
        String ORDER_TYPE_OF_BUY = "BUY";
        String ORDER_TYPE_OF_SELL = "SELL";
    }

    public interface TradeOrderDirection {
        int ORDER_TYPE_OF_ALL = 0;//买入卖出
        int ORDER_TYPE_OF_BUY = 1;//买入
        int ORDER_TYPE_OF_SELL = 2;//卖出
    }

    public interface TriggerType {
        String TRIGGER_LE = "LE";//小于等于
        String TRIGGER_GE = "GE";//大于等于
    }

}//OrderConfig
