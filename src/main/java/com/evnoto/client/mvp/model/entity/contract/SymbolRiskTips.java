/*
 * Decides whether a symbol's risk tip appears as a trade-page dialog or as a top prompt, and
 * whether it closes by itself. Both display checks go through isShowTips. That method requires
 * non-empty tips of at most 1000 characters and a comma-separated location list that contains the
 * exact code for that placement.
 */
package com.evnoto.client.mvp.model.entity.contract;

import android.text.TextUtils;

import java.util.Arrays;

public class SymbolRiskTips {

    /**
     * These codes are matched as whole list entries, so in "3, 4" the entry " 4" does not match
     * "4".
     */
    private static final String LOCATION_TRADE_PAGE_DIALOG = "3";
    private static final String LOCATION_TRADE_OR_KLINE_TOP_POP = "4";

    // 多个，使用","隔开  3:交易界面弹窗 4:交易界面或者看线上方提示语
    private String location;
    private String symbol;
    private String tips;

    private static final int TIPS_AUTO_DISMISS_LENGTH_LIMIT = 300;
    private static final int TIPS_LENGTH_LIMIT = 1000;

    public String getLocation() {
        return location;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTips() {
        return tips;
    }

    /**
     * True for tips of 1 to 300 characters, regardless of location and of the 1000-character
     * display limit.
     */
    public boolean isAutoDismiss() {
        return !TextUtils.isEmpty(getTips()) && getTips().length() <= TIPS_AUTO_DISMISS_LENGTH_LIMIT;
    }

    private boolean isShowTips(String tag) {
        // Tips longer than 1000 characters are never shown in either placement.
        if (TextUtils.isEmpty(getTips()) || getTips().length() > TIPS_LENGTH_LIMIT) {
            return false;
        } else if (TextUtils.isEmpty(location)) {
            return false;
        } else {
            String[] locations = location.split(",");
            // Splitting "," gives an empty array because trailing empty strings are dropped, which
            // is the case this check catches.
            if (locations.length == 0) {
                return false;
            } else {
                // This is an exact string match on each entry.
                return Arrays.asList(locations).contains(tag);
            }
        }
    }

    public boolean isShowRiskTipsDialog() {
        return isShowTips(LOCATION_TRADE_PAGE_DIALOG);
    }

    public boolean isShowRiskTipsPopup() {
        return isShowTips(LOCATION_TRADE_OR_KLINE_TOP_POP);
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
