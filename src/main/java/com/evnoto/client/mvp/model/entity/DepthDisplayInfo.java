/*
 * Carries prepared order-book depth for display: ask and bid rows as lists of
 * DepthDisplayItemInfo, plus depthMaxQty and maxLengthStr values shared by both sides. Everything
 * is set through setters and read back unchanged; no value is computed here.
 */
package com.evnoto.client.mvp.model.entity;

import java.util.List;

public class DepthDisplayInfo {
    /**
     * A primitive, so it reads 0.0 until set.
     */
    private  double depthMaxQty;
    private String maxLengthStr;
    /**
     * Both lists start null until setAsksItems or setBidsItems is called, so readers must handle a
     * missing side.
     */
    private List<DepthDisplayItemInfo> asksItems ;
    private List<DepthDisplayItemInfo> bidsItems ;

    public List<DepthDisplayItemInfo> getAsksItems() {
        return asksItems;
    }

    public List<DepthDisplayItemInfo> getBidsItems() {
        return bidsItems;
    }

    /**
     * One price level, holding its shown price and quantity text beside a separate priceValue
     * string and a cumulative quantity.
     */
    public  static class DepthDisplayItemInfo{
        private String priceDisplay;
        private String priceValue;
        private String quantityDisplay;
        private String accumulationQuantity;//累记量
        /**
         * Starts at -1, outside the stated 0 to 100 range, so an item whose percentage was never
         * set can be told apart from one at 0.
         */
        private int quantityPercentage = -1;//0-100
        private boolean  hasEntrustOrder;//是否有委托单

        public String getAccumulationQuantity() {
            return accumulationQuantity;
        }

        public String getPriceDisplay() {
            return priceDisplay;
        }

        public String getPriceValue() {
            return priceValue;
        }

        public String getQuantityDisplay() {
            return quantityDisplay;
        }

        public int getQuantityPercentage() {
            return quantityPercentage;
        }

        public boolean isHasEntrustOrder() {
            return hasEntrustOrder;
        }

        public void setAccumulationQuantity(String accumulationQuantity) {
            this.accumulationQuantity = accumulationQuantity;
        }

        public void setHasEntrustOrder(boolean hasEntrustOrder) {
            this.hasEntrustOrder = hasEntrustOrder;
        }

        public void setPriceDisplay(String priceDisplay) {
            this.priceDisplay = priceDisplay;
        }

        public void setPriceValue(String priceValue) {
            this.priceValue = priceValue;
        }

        public void setQuantityDisplay(String quantityDisplay) {
            this.quantityDisplay = quantityDisplay;
        }

        public void setQuantityPercentage(int quantityPercentage) {
            this.quantityPercentage = quantityPercentage;
        }
    }

    public double getDepthMaxQty() {
        return depthMaxQty;
    }

    public String getMaxLengthStr() {
        return maxLengthStr;
    }

    public void setAsksItems(List<DepthDisplayItemInfo> asksItems) {
        this.asksItems = asksItems;
    }

    public void setBidsItems(List<DepthDisplayItemInfo> bidsItems) {
        this.bidsItems = bidsItems;
    }

    public void setDepthMaxQty(double depthMaxQty) {
        this.depthMaxQty = depthMaxQty;
    }

    public void setMaxLengthStr(String maxLengthStr) {
        this.maxLengthStr = maxLengthStr;
    }
}
