package com.microsoft.clarity.ma;

import com.evnoto.client.mvp.model.entity.assets.CurrencyItemEntity;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.microsoft.clarity.bn.e;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's spot assets, kept in memory while the user is logged in.
 * <ul>
 * <li>h keeps the asset list of the last load (null forgets it), d gives it back (null when none is
 * kept), e gives the kept assets by currency</li>
 * <li>b keeps the assets of the distribution dialog: those holding a value; f gives them back</li>
 * <li>c gives a new list of the loaded assets, without empty entries</li>
 * <li>i gives a new list of the given assets in their order, to be sorted again</li>
 * <li>g the spot markets of a currency, for its asset page</li>
 * <li>a forgets everything (logout, account switch)</li>
 * </ul>
 */
public final class SpotAssetsCache {

    private static volatile List<CurrencyItemEntity> assets;
    private static volatile List<CurrencyItemEntity> distribution = Collections.emptyList();

    private SpotAssetsCache() {
    }

    public static void a() {
        assets = null;
        distribution = Collections.emptyList();
    }

    public static void b(List<CurrencyItemEntity> list) {
        List<CurrencyItemEntity> held = new ArrayList<>();
        if (list != null) {
            for (CurrencyItemEntity item : list) {
                if (item != null && e.f(item.getUsdtTotal()) > 0) {
                    held.add(item);
                }
            }
        }
        distribution = held;
    }

    public static List<CurrencyItemEntity> c(List<CurrencyItemEntity> list) {
        List<CurrencyItemEntity> result = new ArrayList<>();
        if (list != null) {
            for (CurrencyItemEntity item : list) {
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public static List<CurrencyItemEntity> d() {
        return assets;
    }

    public static Map<String, CurrencyItemEntity> e() {
        Map<String, CurrencyItemEntity> map = new LinkedHashMap<>();
        List<CurrencyItemEntity> list = assets;
        if (list != null) {
            for (CurrencyItemEntity item : list) {
                if (item != null && item.getCurrency() != null) {
                    map.put(item.getCurrency(), item);
                }
            }
        }
        return map;
    }

    public static List<CurrencyItemEntity> f() {
        return new ArrayList<>(distribution);
    }

    public static List<MarketItemEntity> g(String currency, String coinId) {
        return SpotMarketDataCenter.N().b0(currency, true);
    }

    public static void h(List<CurrencyItemEntity> list) {
        assets = list == null ? null : new ArrayList<>(list);
    }

    public static List<CurrencyItemEntity> i(List<CurrencyItemEntity> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
