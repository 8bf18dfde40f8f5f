package com.evnoto.client.mvp.model.entity.transaction;

import android.graphics.Color;

/**
 * 分时图的数据
 */

public class MinutesBean {
    /**
     * Plain data holder for one point of the time-share chart, with public fields and no
     * accessors.
     */
    public float cjnum;//成交量
    /**
     * Starts as NaN rather than 0, so an average that was never set can be told apart from a real
     * zero.
     */
    public float avprice = Float.NaN;//均价
    public float cjprice;//最新成交价
    public float cha;// 涨跌额
    public String time;// 时间
    public float per;//涨跌幅
    public float total;//成交额
    /**
     * Defaults to black until a color is assigned.
     */
    public int color = Color.BLACK;//颜色
}
