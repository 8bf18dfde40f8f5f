package com.microsoft.clarity.na;

import android.content.Context;

import com.evnoto.client.mvp.model.entity.DepthDisplayInfo;
import com.evnoto.client.mvp.model.entity.contract.ContractDepthItemEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.j;

import java.util.ArrayList;
import java.util.List;

/**
 * The order book of the futures trade panel built off the main thread.
 * <ul>
 * <li>c whether the order book is built off the main thread (a stored switch, off unless set)</li>
 * <li>a the rows of both sides from a snapshot of the book: one row per gear (rows without data
 * stay empty), each with its price, quantity in the shown unit and the running total of its
 * side, and the larger total and the widest price+quantity text of the book</li>
 * </ul>
 */
public final class ContractOrderBookBuilder {

    private static final String KEY_ASYNC_DEPTH = "contract_async_depth";

    /** Contract units whose quantities are shown converted at the row's price (coins, value). */
    private static final int UNIT_COIN = 1;
    private static final int UNIT_VALUE = 2;

    private ContractOrderBookBuilder() {
    }

    public static boolean c() {
        return j.c().getBoolean(KEY_ASYNC_DEPTH, false);
    }

    public static DepthDisplayInfo a(int contractUnit, int askGearCount, int bidGearCount, Context context,
                                     ContractMarketSymbolEntity symbol, List asks, List bids) throws Exception {
        DepthDisplayInfo info = new DepthDisplayInfo();
        List<DepthDisplayInfo.DepthDisplayItemInfo> askItems = new ArrayList<>();
        List<DepthDisplayInfo.DepthDisplayItemInfo> bidItems = new ArrayList<>();
        String[] maxLength = {""};
        double askTotal = fill(askItems, askGearCount, contractUnit, symbol, asks, maxLength);
        double bidTotal = fill(bidItems, bidGearCount, contractUnit, symbol, bids, maxLength);
        info.setDepthMaxQty(Math.max(askTotal, bidTotal));
        info.setMaxLengthStr(maxLength[0]);
        info.setAsksItems(askItems);
        info.setBidsItems(bidItems);
        return info;
    }

    /** Adds the rows of one side and returns the side's total quantity. */
    private static double fill(List<DepthDisplayInfo.DepthDisplayItemInfo> items, int gearCount, int contractUnit,
                               ContractMarketSymbolEntity symbol, List rows, String[] maxLength) {
        double total = 0.0;
        for (int index = 0; index < gearCount; index++) {
            DepthDisplayInfo.DepthDisplayItemInfo item = new DepthDisplayInfo.DepthDisplayItemInfo();
            items.add(item);
            if (symbol == null || rows == null || index >= rows.size()) {
                continue;
            }
            ContractDepthItemEntity row = (ContractDepthItemEntity) rows.get(index);
            if (row == null || !row.isLegal()) {
                continue;
            }
            total += Double.parseDouble(row.getQuantity());
            String priceDisplay = LocalizedNumberFormatter.j(row.getPrice(), true);
            String quantityDisplay = quantity(contractUnit, symbol, row);
            String itemDisplay = priceDisplay + quantityDisplay;
            if (itemDisplay.length() > maxLength[0].length()) {
                maxLength[0] = itemDisplay;
            }
            item.setHasEntrustOrder(row.isHasEntrustOrder());
            item.setPriceDisplay(priceDisplay);
            item.setQuantityDisplay(quantityDisplay);
            item.setPriceValue(row.getPrice());
            item.setAccumulationQuantity(String.valueOf(total));
        }
        return total;
    }

    private static String quantity(int contractUnit, ContractMarketSymbolEntity symbol, ContractDepthItemEntity row) {
        String present = row.getQuantity();
        if (contractUnit == UNIT_COIN || contractUnit == UNIT_VALUE) {
            present = e.M(ContractMath.a(symbol, row.getQuantity(), row.getPrice()), symbol.getQuantityScale2());
        }
        return e.t(present, 3);
    }
}
