package com.microsoft.clarity.contract;

import android.content.Context;
import android.content.SharedPreferences;

import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.home.HomeSymbolsListItemVo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.microsoft.clarity.common.ResourceUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;

/**
 * The futures data the screens share while the app runs: tickers, hold positions, stop orders,
 * the home hot list and the user's futures preferences. Symbol definitions are read from the
 * symbol cache the market screens fill ({@code com.microsoft.clarity.na.ContractSharedData}); everything else is
 * held here. Preferences are also written to disk so they survive a restart.
 */
public final class ContractCache {

    private static final String PREFS = "contract_cache";
    private static final String KEY_ORDER_CONFIRM_AGAIN = "orderConfirmAgain";
    private static final String KEY_TRIGGER_PROTECT = "triggerProtect";
    private static final String KEY_CANCEL_ORDER_WARNING = "cancelOrderWarning";
    private static final String KEY_CONTRACT_UNIT = "contractUnit";

    /** Quantities shown as contract counts, in the base coin, or in the quote coin. */
    public static final int UNIT_CONT = 0;
    public static final int UNIT_BASE_COIN = 1;
    public static final int UNIT_QUOTE_COIN = 2;

    private static final Map<String, ContractTickerEntity> TICKERS = new ConcurrentHashMap<>();
    private static final Map<String, ContractHoldPositionEntity> HOLD_POSITIONS = new ConcurrentHashMap<>();
    private static final Map<String, ContractStopOrderEntity> STOP_ORDERS = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final List<HomeSymbolsListItemVo> HOT_SYMBOLS = new ArrayList<>();

    private ContractCache() {
    }

    private static SharedPreferences prefs() {
        return UserUtils.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---- symbols ----

    public static ContractMarketSymbolEntity getSymbolEntity(String symbol) {
        if (symbol == null) {
            return null;
        }
        return com.microsoft.clarity.na.ContractSharedData.p0(symbol);
    }

    /**
     * Unit label of the quantities of a symbol: the base coin or quote coin name when the user
     * shows quantities in coins, otherwise the localized word for contracts.
     */
    public static String getContractUnit(ContractMarketSymbolEntity symbolEntity) {
        int unit = getContractUnitType();
        if (symbolEntity != null && unit == UNIT_BASE_COIN) {
            return symbolEntity.getBaseCoinName();
        }
        if (symbolEntity != null && unit == UNIT_QUOTE_COIN) {
            return symbolEntity.getQuoteCoinName();
        }
        return ResourceUtils.getString("contract_unit_cont");
    }

    public static int getContractUnitType() {
        return prefs().getInt(KEY_CONTRACT_UNIT, UNIT_CONT);
    }

    public static void setContractUnitType(int unit) {
        prefs().edit().putInt(KEY_CONTRACT_UNIT, unit).apply();
    }

    /** True when quantities of the symbol are shown as the raw contract counts the server sends. */
    public static boolean isRawQuantity(ContractMarketSymbolEntity symbolEntity) {
        return symbolEntity == null || getContractUnitType() == UNIT_CONT;
    }

    // ---- tickers ----

    public static ContractTickerEntity getTicker(String symbol) {
        return symbol == null ? null : TICKERS.get(symbol);
    }

    public static Map<String, ContractTickerEntity> getTickers() {
        return TICKERS;
    }

    /** Reads the ticker list out of a raw BaseJson reply; a failed reply gives an empty list. */
    public static List<ContractTickerEntity> parseTickers(ResponseBody body) throws IOException {
        Type type = new TypeToken<BaseJson<List<ContractTickerEntity>>>() {
        }.getType();
        BaseJson<List<ContractTickerEntity>> json = new Gson().fromJson(body.string(), type);
        if (json == null || json.getData() == null) {
            return new ArrayList<>();
        }
        return json.getData();
    }

    /** Replaces the whole ticker set with a full list from the server. */
    public static void saveTickers(List<ContractTickerEntity> tickers) {
        TICKERS.clear();
        updateTickers(tickers);
    }

    /** Merges pushed tickers into the set, one entry per symbol; the home's hot list shows them. */
    public static void updateTickers(List<ContractTickerEntity> tickers) {
        if (tickers == null) {
            return;
        }
        for (ContractTickerEntity ticker : tickers) {
            updateTicker(ticker, true);
        }
        EventBus.getDefault().post("", "event_update_hot_future_list");
    }

    /** Stores one ticker; with replace false an already known symbol keeps its ticker. */
    public static void updateTicker(ContractTickerEntity ticker, boolean replace) {
        if (ticker == null || ticker.getSymbol() == null) {
            return;
        }
        if (replace) {
            TICKERS.put(ticker.getSymbol(), ticker);
        } else {
            TICKERS.putIfAbsent(ticker.getSymbol(), ticker);
        }
    }

    // ---- positions and stop orders ----

    public static ContractHoldPositionEntity getHoldPosition(String positionId) {
        return positionId == null ? null : HOLD_POSITIONS.get(positionId);
    }

    public static void updateHoldPosition(ContractHoldPositionEntity position) {
        if (position != null && position.getPositionId() != null) {
            HOLD_POSITIONS.put(position.getPositionId(), position);
        }
    }

    /** Drops the hold positions, e.g. when the user logs out. */
    public static void clearHoldPositions() {
        HOLD_POSITIONS.clear();
    }

    public static ContractStopOrderEntity getStopOrder(String id) {
        return id == null ? null : STOP_ORDERS.get(id);
    }

    /** The stop orders of one position, in the order they were stored. */
    public static List<ContractStopOrderEntity> getStopOrdersByPosition(String positionId) {
        List<ContractStopOrderEntity> result = new ArrayList<>();
        synchronized (STOP_ORDERS) {
            for (ContractStopOrderEntity order : STOP_ORDERS.values()) {
                if (positionId != null && positionId.equals(order.getPositionId())) {
                    result.add(order);
                }
            }
        }
        return result;
    }

    /** Replaces all stop orders with the list from the server. */
    public static void setStopOrders(List<ContractStopOrderEntity> orders) {
        synchronized (STOP_ORDERS) {
            STOP_ORDERS.clear();
            if (orders != null) {
                for (ContractStopOrderEntity order : orders) {
                    updateStopOrder(order);
                }
            }
        }
    }

    /** Stores a pushed stop order; one that is no longer active is removed. */
    public static void updateStopOrder(ContractStopOrderEntity order) {
        if (order == null || order.getId() == null) {
            return;
        }
        if (order.isActive()) {
            STOP_ORDERS.put(order.getId(), order);
        } else {
            STOP_ORDERS.remove(order.getId());
        }
    }

    // ---- home hot list ----

    public static void updateHotSymbols(List<HomeSymbolsListItemVo> symbols) {
        synchronized (HOT_SYMBOLS) {
            HOT_SYMBOLS.clear();
            if (symbols != null) {
                HOT_SYMBOLS.addAll(symbols);
            }
        }
    }

    public static List<HomeSymbolsListItemVo> getHotSymbols() {
        synchronized (HOT_SYMBOLS) {
            return new ArrayList<>(HOT_SYMBOLS);
        }
    }

    // ---- preferences ----

    public static boolean isCancelOrderWarning() {
        return prefs().getBoolean(KEY_CANCEL_ORDER_WARNING, true);
    }

    public static void setCancelOrderWarning(boolean warning) {
        prefs().edit().putBoolean(KEY_CANCEL_ORDER_WARNING, warning).apply();
    }

    public static void setOrderConfirmAgain(String value) {
        prefs().edit().putString(KEY_ORDER_CONFIRM_AGAIN, value).apply();
    }

    public static String getOrderConfirmAgain() {
        return prefs().getString(KEY_ORDER_CONFIRM_AGAIN, "1");
    }

    public static void setTriggerProtect(String value) {
        prefs().edit().putString(KEY_TRIGGER_PROTECT, value).apply();
    }

    /** The trigger price protection setting ("1" on, "0" off) sent with stop orders. */
    public static String getPriceProtect() {
        return prefs().getString(KEY_TRIGGER_PROTECT, "0");
    }

    // ---- localized order texts ----

    /** Localized reasons of cancelled orders by error code, from the "contract_cancel_reason_" texts. */
    public static Map<Integer, String> cancelReasons() {
        Map<Integer, String> reasons = new LinkedHashMap<>();
        String prefix = "contract_cancel_reason_";
        for (Map.Entry<String, String> entry : ResourceUtils.getInstance().getLocalizedMap().entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                try {
                    reasons.put(Integer.parseInt(entry.getKey().substring(prefix.length())), entry.getValue());
                } catch (NumberFormatException ignored) {
                    // a key whose suffix is no code is not a reason
                }
            }
        }
        return reasons;
    }

    /** Localized futures error messages by code text, from the "contract_error_" texts. */
    public static Map<String, String> errorMessages() {
        Map<String, String> messages = new LinkedHashMap<>();
        String prefix = "contract_error_";
        for (Map.Entry<String, String> entry : ResourceUtils.getInstance().getLocalizedMap().entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                messages.put(entry.getKey().substring(prefix.length()), entry.getValue());
            }
        }
        return messages;
    }

    public static void cacheTicker(ContractTickerEntity ticker, boolean replace) {
        updateTicker(ticker, replace);
    }

    public static ContractMarketSymbolEntity getMarketSymbol(String symbol) {
        return getSymbolEntity(symbol);
    }

    /** The text shown for a fear and greed classification: the classification as the index sends it. */
    public static String getSentimentText(String classification) {
        return classification == null ? "" : classification;
    }

    /**
     * The colour of a fear and greed classification: the up colour for greed, the down colour
     * for fear, the primary text colour otherwise (neutral or unknown).
     */
    public static int getSentimentColor(Context context, String classification) {
        String text = classification == null ? "" : classification.toLowerCase(java.util.Locale.ENGLISH);
        if (text.contains("greed")) {
            return com.jess.arms.utils.ArmsUtils.q(context, com.evnoto.R.attr.upColor);
        }
        if (text.contains("fear")) {
            return com.jess.arms.utils.ArmsUtils.q(context, com.evnoto.R.attr.downColor);
        }
        return com.jess.arms.utils.ArmsUtils.q(context, com.evnoto.R.attr.textPrimaryColor);
    }
}
