/*
 * For each bar, computes (highest high minus close) divided by (highest minus lowest) times 100
 * over a trailing window of mValueCount bars, yielding one value per input bar. Bars before the
 * first full window get defValue, and a zero range keeps the previous value. An mValueCount of 0
 * switches to running extremes over all bars so far.
 */
package com.evnoto.client.mvp.model.entity.transaction;

import java.util.ArrayList;
import java.util.List;

public class WREntity {

    private ArrayList<Float> WRs = new ArrayList<>();

    /**
     * @param datas       数据
     * @param mValueCount 计算WR所需要的周期
     */
    public WREntity(List<KLineBean> datas, int mValueCount) {
        this(datas, mValueCount, Float.NaN);
    }

    /**
     * 通过遍历KEntity获取最大值和最小值
     *
     * @param start   周期开始的点
     * @param stop    周期中结束的点
     * @param kLineBeans k线数据
     * @return float数组，前值为最大值，后值为最小值
     */
    private Float[] getHighAndLowByK(Integer start, Integer stop, ArrayList<KLineBean> kLineBeans) {
        // Clamps a window that would start before index 0, so early bars use the bars that exist.
        start = start < 0 ? 0 : start;
        KLineBean kLineBean = kLineBeans.get(start);
        float highValue = kLineBean.high;
        float lowValue = kLineBean.low;
        for (int i = start; i <= stop; i++) {
            KLineBean tempK = kLineBeans.get(i);
            highValue = highValue > tempK.high ? highValue : tempK.high;
            lowValue = lowValue < tempK.low ? lowValue : tempK.low;
        }
        return new Float[]{highValue, lowValue};
    }

    /**
     * 计算WR
     *
     * @param datas       数据集合
     * @param mValueCount 所需要对应的周期数目
     * @param defValue    默认值，由于定值多为NaN，而对应NaN的值计算都会是NaN，所以不传定值默认也为NaN
     */
    public WREntity(List<KLineBean> datas, int mValueCount, float defValue) {
        // Example with a window of 3: highs 10, 12, 11, lows 8, 9, 7 and a close of 9 at index 2
        // give (12 - 9) / (12 - 7) * 100 = 60.
        ArrayList<Float> rsvList = new ArrayList<>();
        int m = mValueCount - 1;
        if (datas != null && datas.size() > 0) {
            // At index 0 the extremes and the close all come from this first bar, because the
            // update branch below only runs for i > 0.
            KLineBean KLineBean = datas.get(0);
            float highValue = KLineBean.high;
            float lowValue = KLineBean.low;
            // 最高价等于最低价时沿用上一个值
            float rsv = 0f;
            //RSV
            for (int i = 0; i < datas.size(); i++) {
                if (i > 0) {
                    if (mValueCount == 0) {
                        KLineBean = datas.get(i);
                        highValue = highValue > KLineBean.high ? highValue : KLineBean.high;
                        lowValue = lowValue < KLineBean.low ? lowValue : KLineBean.low;
                    } else {
                        KLineBean = datas.get(i);
                        // The cast requires datas to be an ArrayList; any other List type throws
                        // ClassCastException once a second bar is reached with a non-zero
                        // mValueCount.
                        Float[] highAndLow = getHighAndLowByK(i - mValueCount + 1, i, (ArrayList<KLineBean>) datas);
                        highValue = highAndLow[0];
                        lowValue = highAndLow[1];
                    }
                }
                if (i >= m) {
                    // When high equals low the division is skipped and rsv keeps its last value,
                    // which is defValue if the first full window is flat, or the initial 0 when
                    // mValueCount is 0 or 1.
                    if (highValue != lowValue) {
                        rsv = (((highValue - KLineBean.close)) / (highValue - lowValue)) * 100;
                    }
                } else {
                    rsv = defValue;
                }
                rsvList.add(rsv);
            }
        }
        //WR
        for (int i = 0; i < rsvList.size(); i++) {
            float wr = rsvList.get(i);
            WRs.add(wr);
        }
    }


    public ArrayList<Float> getWRs() {
        return WRs;
    }
}
