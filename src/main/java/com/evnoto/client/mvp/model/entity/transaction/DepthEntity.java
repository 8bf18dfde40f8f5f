package com.evnoto.client.mvp.model.entity.transaction;

import lombok.Data;

/**
 * One price level of the order book. qtyTotal and sum hold the quantity summed from the best
 * price down to this level; progress is the bar length of the row, 0 to 100.
 */
@Data
public class DepthEntity {
    private String price;
    private String qty;
    private String qtyTotal;
    private String showPrice;
    private String showQty;
    private float progress;
    private double sum;

    /**
     * The summed quantity of this level as a percentage of the given side total, e.g. sum 3 of
     * total 6 gives 50. A total of 0 gives 0.
     */
    public float toProgress(double total) {
        if (total == 0) {
            return 0f;
        }
        return (float) (sum / total * 100.0);
    }
}
