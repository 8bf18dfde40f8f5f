package com.microsoft.clarity.common;

import android.text.TextUtils;

import com.evnoto.client.mvp.model.entity.assets.CurrencyItemEntity;
import com.microsoft.clarity.number.NumberUtils;
import com.microsoft.clarity.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fills the display texts of a currency pick list: the available amount and its value in the
 * user's valuation currency. A currency without a positive balance shows "0" with a zero value.
 */
public final class CurrencyItemFormatter {

    /**
     * Formats the items in place and returns them in a new list; with sort set the list is in the
     * entities' own order (largest USDT value first), so funded currencies come before empty ones.
     */
    public List<CurrencyItemEntity> format(List<CurrencyItemEntity> items, boolean sort) {
        List<CurrencyItemEntity> list = new ArrayList<>();
        if (items == null) {
            return list;
        }
        for (CurrencyItemEntity item : items) {
            if (item == null) {
                continue;
            }
            if (NumberUtils.compare(item.getAvailable(), NumberUtils.ZERO) > 0) {
                item.setAvailableFormatted(DecimalUtils.formatAmount(StringUtils.toPlainNumber(item.getAvailable()), true));
                String usdt = TextUtils.isEmpty(item.getUsdtAvailable()) ? NumberUtils.ZERO : item.getUsdtAvailable();
                item.setUsdtAvailableFiatFormatted(StringUtils.formatValuation(usdt, "USDT", true));
            } else {
                item.setAvailableFormatted(NumberUtils.ZERO);
                item.setUsdtAvailableFiatFormatted(StringUtils.formatValuation(NumberUtils.ZERO, "USDT", true));
            }
            list.add(item);
        }
        if (sort) {
            Collections.sort(list);
        }
        return list;
    }
}
