/*
 * Holds one row of a small-window list for a multi-type adapter: the view type given at
 * construction is what getItemType reports, and the constants in ViewType give its three values.
 * Rows are built either from a selected flag and a symbol id or from a coin name, and the display
 * name, price text, rate text, rate color and future type are filled in through setters
 * afterwards.
 */
package com.evnoto.client.mvp.model.entity.window;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 小窗口的实体类
 */

public class WindowItemEntity implements MultiItemEntity {

    private String symbolId;

    private String displayName;

    private String coinName;

    private String curPriceText;

    private String rateText;

    /**
     * Stays 0 until setRateColor is called.
     */
    private int rateColor;

    /**
     * Set only in the constructors and never changed, so a row keeps its type for its whole life,
     * e.g. WINDOW_ITEM_NO_DATA (2).
     */
    private int viewType;

    private boolean isSelected;
    private String futureTypeStr;

    public WindowItemEntity(boolean isSelected, String symbolId, int type) {
        this.isSelected = isSelected;
        this.symbolId = symbolId;
        this.viewType = type;
    }

    /**
     * This is the only way coinName gets filled, since it has no setter; here symbolId stays null
     * and isSelected stays false.
     */
    public WindowItemEntity(String akContent, int type) {
        this.coinName = akContent;
        this.viewType = type;
    }

    public String getSymbolId() {
        return symbolId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getCurPriceText() {
        return curPriceText;
    }

    public String getRateText() {
        return rateText;
    }

    public int getRateColor() {
        return rateColor;
    }

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSymbolId(String symbolId) {
        this.symbolId = symbolId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setCurPriceText(String curPriceText) {
        this.curPriceText = curPriceText;
    }

    public void setRateText(String rateText) {
        this.rateText = rateText;
    }

    public void setRateColor(int rateColor) {
        this.rateColor = rateColor;
    }

    public void setFutureTypeStr(String futureTypeStr) {
        this.futureTypeStr = futureTypeStr;
    }

    public String getFutureTypeStr() {
        return futureTypeStr;
    }

    public static final class ViewType {
        public static final int WINDOW_ITEM_REMOVE = 0;
        public static final int WINDOW_ITEM_SELECTED = 1;
        public static final int WINDOW_ITEM_NO_DATA = 2;
    }
}
