/*
 * Computes a relative-strength series from k-line closing prices in the constructor, one value per
 * input bar at the same index; getRSIs returns that stored list.
 */
package com.evnoto.client.mvp.model.entity.transaction;

import java.util.ArrayList;

public class RSIEntity {
    private ArrayList<Float> RSIs = new ArrayList<>();
    /**
     * Uses 100 as the value for bars before the first full window.
     */
    public RSIEntity(ArrayList<KLineBean> values,int n){
        this(values,n,100f);
    }

    /**
     * Sums rises into index 0 and falls, as positive amounts, into index 1 over the closes from
     * start to end, with start clamped to 0.
     */
    private Float[] getAAndB(Integer start,Integer end,ArrayList<KLineBean> values){
        if (start < 0) {
            start = 0;
        }
        Float[] result = new Float[2];
        float aa = 0f;
        float bb = 0f;
        for (int i = start; i <= end; i++) {
            if (i > start) {
                float dif = values.get(i).close - values.get(i - 1).close;
                if (dif > 0) {
                    aa += dif;
                } else {
                    bb -= dif;
                }
                bb = Math.abs(bb);
            }
        }
        result[0] = aa;
        result[1] = bb;
        return result;
    }

    // defaultValue is used for the points before the first full period
    public RSIEntity(ArrayList<KLineBean> values,int n,float defaultValue){
        // Example with n=3 and closes 10, 12, 11, 14: at i=3 the falls sum to 1 and the rises to
        // 3, so the RSI is 100*3/4 = 75. Indexes 0 and 1 get defaultValue. A null or empty input
        // gives an empty list.
        int firstFullIndex = n - 1;
        if(values != null && values.size() > 0){
            for(int i=0;i<values.size();i++){
                float aa ;
                float bb ;
                if (n == 0) {
                    aa = 0;
                    bb = 0;
                } else {
                    Float[] tmp = getAAndB(i - n + 1, i, values);
                    aa = tmp[0];
                    bb = tmp[1];
                }
                // A window with no falls, including n=0, yields 100.
                float r1 = 100;
                if (bb != 0) {
                    r1 = 100 * (aa / (aa + bb));
                }
                if (i < firstFullIndex) {
                    r1 = defaultValue;
                }
                RSIs.add(r1);
            }
        }
    }

    public ArrayList<Float> getRSIs() {
        return RSIs;
    }
}
