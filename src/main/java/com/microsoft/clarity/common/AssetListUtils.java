package com.microsoft.clarity.common;

import com.evnoto.client.mvp.model.entity.assets.CurrencyItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The spot asset list last loaded, kept while the app runs so the asset pages and the futures
 * asset page (which borrows its coin icons) need not reload it.
 */
public final class AssetListUtils {

    private static List<CurrencyItemEntity> cachedAssets;
    private static Map<String, CurrencyItemEntity> currencyMap = Collections.emptyMap();

    private AssetListUtils() {
    }

    /** The last saved list, or null before any was saved. */
    public static synchronized List<CurrencyItemEntity> getCachedAssets() {
        return cachedAssets == null ? null : new ArrayList<>(cachedAssets);
    }

    /** The list to show: a copy without null entries, in the order the entities sort in. */
    public static List<CurrencyItemEntity> toCurrencyList(List<CurrencyItemEntity> assets) {
        if (assets == null) {
            return null;
        }
        List<CurrencyItemEntity> list = new ArrayList<>(assets.size());
        for (CurrencyItemEntity item : assets) {
            if (item != null) {
                list.add(item);
            }
        }
        Collections.sort(list);
        return list;
    }

    /** Saves the list and indexes it by currency. */
    public static synchronized void saveAssets(List<CurrencyItemEntity> assets) {
        cachedAssets = assets == null ? null : new ArrayList<>(assets);
        Map<String, CurrencyItemEntity> map = new LinkedHashMap<>();
        if (assets != null) {
            for (CurrencyItemEntity item : assets) {
                if (item.getCurrency() != null) {
                    map.put(item.getCurrency(), item);
                }
            }
        }
        currencyMap = map;
    }

    /** The saved assets by currency; empty before any list was saved. */
    public static synchronized Map<String, CurrencyItemEntity> getCurrencyMap() {
        return new LinkedHashMap<>(currencyMap);
    }
}
