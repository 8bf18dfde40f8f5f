// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// An order shown on the chart: open orders and positions as price lines, filled and liquidated
// orders as marks on the candle of their time.
package com.github.jalvitra.klinechart.entity;

public class KLineOrderEntity {

    private int orderType;
    private String titlePrefix;
    private String price;
    private String vol;
    private int side;
    private long createTime;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getTitlePrefix() {
        return titlePrefix;
    }

    public void setTitlePrefix(String titlePrefix) {
        this.titlePrefix = titlePrefix;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /** Side 1 (open long) and 2 (close short) buy; the other sides sell. */
    public boolean isBuy() {
        return side == 1 || side == 2;
    }

    public float getPriceValue() {
        try {
            return price == null ? Float.NaN : Float.parseFloat(price.trim());
        } catch (NumberFormatException e) {
            return Float.NaN;
        }
    }
}
