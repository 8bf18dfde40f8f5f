/*
 * Builds a simple moving average of the vol field of a list of candles, one value per input bar,
 * and can also compute only the last such average. Bars before a full window get a default value,
 * NaN unless given. For example, with maCount 3 and vols 1, 2, 3, 4 the result is NaN, NaN, 2, 3.
 */
package com.evnoto.client.mvp.model.entity.transaction;

import java.util.ArrayList;

public class VMAEntity {

    private ArrayList<Float> MAs = new ArrayList<>();

    /**
     * @param maCount 求平均的周期数
     */
    public VMAEntity(ArrayList<KLineBean> data, int maCount) {
        this(data, maCount, Float.NaN);
    }

    /**
     * 计算最后一个位置的成交量MA值，数据不足时返回NaN
     */
    public static float getLastMA(ArrayList<KLineBean> lineBeans, int maCount) {
        if (lineBeans == null || lineBeans.size() <= 0) {
            return Float.NaN;
        }
        int lastIndex = lineBeans.size() - 1;
        int needPointCount = maCount - 1;
        // Needs at least maCount bars, otherwise NaN; for vols 1, 2, 3, 4 and maCount 3, it sums
        // indices 1 to 3 to get 9, which divided by 3 gives 3.
        return lineBeans.size() < maCount ? Float.NaN :
                getSum(lastIndex - needPointCount, lastIndex, lineBeans) / maCount;
    }

    private static float getSum(Integer start, Integer stop, ArrayList<KLineBean> lineBeans) {
        float vSum = 0;
        // Both ends of the range are inclusive, so a window of maCount bars runs from start to
        // start + maCount - 1.
        for (int i = start; i <= stop; i++) {
            vSum += lineBeans.get(i).vol;
        }
        return vSum;
    }

    public VMAEntity(ArrayList<KLineBean> data, int maCount, float defaultValue) {
        int needPointCount = maCount - 1;
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                float vSum = defaultValue;
                // Index i is the first with enough history once i reaches maCount - 1; earlier
                // entries keep defaultValue.
                if (i >= needPointCount) {
                    vSum = VMAEntity.getSum(i - needPointCount, i, data) / maCount;
                }
                MAs.add(vSum);
            }
        }
    }


    public ArrayList<Float> getMAs() {
        return MAs;
    }
}
