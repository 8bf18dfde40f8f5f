package com.microsoft.clarity.ma;

import android.content.Context;

import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.home.HomeSymbolsListItemVo;
import com.evnoto.client.mvp.model.entity.market.Data;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.market.NewSpotSymbols;
import com.evnoto.client.mvp.model.entity.market.PlateEntity;
import com.evnoto.client.mvp.model.entity.market.SpotHiddenSymbolsEntity;
import com.evnoto.client.mvp.model.entity.market.SpotMarketZipEntity;
import com.evnoto.client.mvp.model.entity.market.SpotSymbolDto;
import com.evnoto.client.mvp.model.entity.market.SpotTickersEntity;
import com.evnoto.client.mvp.model.entity.market.WsSymbolConfig;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotMiniTickerBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.simple.eventbus.EventBus;

/**
 * The spot market data the screens share (N() the single instance): the symbols of every market
 * with the localized coin names, plates and hidden symbols (l() from the market request, kept on
 * disk by N0() and read back by s0() / x0() when the request fails), the detailed symbol entities
 * the trading pages load (I0(), U(), J0()), the tickers (M0(), T(); O0() takes the socket's
 * pushes) and the home lists built from them: rise ranking z(), new listings A(), 24h turnover C()
 * (rebuilt by z0(), B0(), A0(); D0() after the socket reconnects) and the recommended list B()
 * (saved by q()). Z()/v() tell whether a futures contract / a visible spot pair exists for a symbol
 * (u0()/y0() after the contract data changed).
 */
public final class SpotMarketDataCenter {

    private static final String CACHE_FILE = "spot_market_zip.json";
    /** MarketSymbolEntity.type / SpotSymbolDto.type of the innovation (new listing) zone. */
    private static final String TYPE_NEW = "2";
    private static final int STATUS_UNDER_CARRIAGE = 3;
    private static final int STATUS_HIDDEN = 4;

    private static final SpotMarketDataCenter INSTANCE = new SpotMarketDataCenter();

    /** Symbols ("BTC_USDT") in the markets' order. */
    private final Map<String, SpotSymbolDto> symbols = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, String> coinNames = new ConcurrentHashMap<>();
    private final Set<String> hiddenSymbols = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, MarketSymbolEntity> symbolEntities = new ConcurrentHashMap<>();
    /** Tickers by symbol id and by symbol. */
    private final Map<String, SpotTickersEntity> tickers = new ConcurrentHashMap<>();
    private final Set<String> contractSymbols = Collections.synchronizedSet(new HashSet<>());
    private volatile List<PlateEntity> plates = new ArrayList<>();
    private volatile List<HomeSymbolsListItemVo> recommendList = new ArrayList<>();
    private volatile List<HomeSymbolsListItemVo> riseList = new ArrayList<>();
    private volatile List<HomeSymbolsListItemVo> newList = new ArrayList<>();
    private volatile List<HomeSymbolsListItemVo> amountList = new ArrayList<>();
    /** Whether the user's own market settings were loaded (cleared on logout). */
    private volatile boolean userDataLoaded;

    private SpotMarketDataCenter() {
    }

    public static SpotMarketDataCenter N() {
        return INSTANCE;
    }

    // ---- market data ----

    /** Applies the markets, hidden symbols and plates of a market request. */
    public void l(SpotMarketZipEntity zip) {
        if (zip == null || zip.getSymbolsEntity() == null) {
            return;
        }
        NewSpotSymbols spot = zip.getSymbolsEntity();
        Map<String, SpotSymbolDto> bySymbol = new LinkedHashMap<>();
        if (spot.getSymbols() != null) {
            List<String> order = new ArrayList<>();
            if (spot.getSortMarkets() != null) {
                order.addAll(spot.getSortMarkets());
            }
            for (String market : spot.getSymbols().keySet()) {
                if (!order.contains(market)) {
                    order.add(market);
                }
            }
            for (String market : order) {
                List<SpotSymbolDto> list = spot.getSymbols().get(market);
                if (list == null) {
                    continue;
                }
                for (SpotSymbolDto dto : list) {
                    dto.setMarket(market);
                    bySymbol.put(dto.getSymbol(), dto);
                }
            }
        }
        synchronized (symbols) {
            symbols.clear();
            symbols.putAll(bySymbol);
        }
        coinNames.clear();
        if (spot.getLocalizeMap() != null) {
            for (Map.Entry<String, String> entry : spot.getLocalizeMap().entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    coinNames.put(entry.getKey(), entry.getValue());
                }
            }
        }
        synchronized (hiddenSymbols) {
            hiddenSymbols.clear();
            if (zip.getSpotHiddenSymbol() != null) {
                for (SpotHiddenSymbolsEntity hidden : zip.getSpotHiddenSymbol()) {
                    hiddenSymbols.add(hidden.getSymbol());
                }
            }
        }
        plates = zip.getPlateEntities() == null ? new ArrayList<>() : new ArrayList<>(zip.getPlateEntities());
    }

    private static File cacheFile() {
        Context context = BaseApplication.d().getApplicationContext();
        return new File(context.getFilesDir(), CACHE_FILE);
    }

    /** Keeps the market data on disk for the next start. */
    public void N0(SpotMarketZipEntity zip) {
        if (zip == null) {
            return;
        }
        File file = cacheFile();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Gson().toJson(zip, writer);
        } catch (IOException e) {
            file.delete();
        }
    }

    /** The market data kept on disk, or null when there is none. */
    public SpotMarketZipEntity s0() {
        File file = cacheFile();
        if (!file.exists()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, SpotMarketZipEntity.class);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The market request failed: without markets in memory, the ones kept on disk are used. */
    public void x0() {
        if (!symbols.isEmpty()) {
            return;
        }
        SpotMarketZipEntity cached = s0();
        if (cached != null) {
            l(cached);
        }
    }

    /** Symbols of every visible pair ("BTC_USDT"). */
    public List<String> W() {
        List<String> list = new ArrayList<>();
        synchronized (symbols) {
            for (SpotSymbolDto dto : symbols.values()) {
                if (isVisible(dto)) {
                    list.add(dto.getSymbol());
                }
            }
        }
        return list;
    }

    private boolean isVisible(SpotSymbolDto dto) {
        return dto.getStatus() != STATUS_HIDDEN && dto.getStatus() != STATUS_UNDER_CARRIAGE
                && !hiddenSymbols.contains(dto.getSymbol());
    }

    /** Whether the spot market lists the pair. */
    public boolean v(String symbol) {
        SpotSymbolDto dto = symbol == null ? null : symbols.get(symbol);
        return dto != null && isVisible(dto);
    }

    // ---- names ----

    /** The name a coin is shown by (the localized name when the markets give one). */
    public String K(String coin) {
        if (coin == null) {
            return "";
        }
        String name = coinNames.get(coin);
        return name == null || name.isEmpty() ? coin : name;
    }

    /** A pair as shown: "BTC_USDT" is "BTC/USDT" with the coin's shown name. */
    public String X(String symbol) {
        if (symbol == null) {
            return "";
        }
        String[] parts = symbol.split("[_/]");
        if (parts.length != 2) {
            return symbol;
        }
        return K(parts[0]) + "/" + parts[1];
    }

    /** The base coin of a pair ("BTC" for "BTC_USDT"). */
    public String I(String symbol) {
        if (symbol == null) {
            return "";
        }
        SpotSymbolDto dto = symbols.get(symbol);
        if (dto != null) {
            return dto.getVCoinName();
        }
        int separator = symbol.indexOf('_');
        return separator < 0 ? symbol : symbol.substring(0, separator);
    }

    /** The shown name of the base coin of a pair, from its loaded details when there are some. */
    public String J(String symbol) {
        MarketSymbolEntity entity = symbol == null ? null : symbolEntities.get(symbol);
        if (entity != null && entity.getCurrencyDisplayName() != null) {
            return K(entity.getCurrencyDisplayName());
        }
        return K(I(symbol));
    }

    /** Whether the coin is a leveraged (ETF) token of the markets. */
    public boolean c0(String coin) {
        if (coin == null) {
            return false;
        }
        synchronized (symbols) {
            for (SpotSymbolDto dto : symbols.values()) {
                if (coin.equals(dto.getVCoinName()) && "ETF".equalsIgnoreCase(dto.getType())) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- symbol details ----

    /** Keeps the details of a pair loaded by a trading page. */
    public void I0(String symbol, MarketSymbolEntity entity) {
        if (symbol != null && entity != null) {
            symbolEntities.put(symbol, entity);
        }
    }

    /**
     * The details of a pair: the loaded ones, else those the markets give (scales, fees, status,
     * order types) with the ticker's last price and change; null for a pair no market lists.
     */
    public MarketSymbolEntity U(String symbol) {
        if (symbol == null) {
            return null;
        }
        MarketSymbolEntity entity = symbolEntities.get(symbol);
        if (entity != null) {
            return entity;
        }
        SpotSymbolDto dto = symbols.get(symbol);
        if (dto == null) {
            return null;
        }
        entity = new MarketSymbolEntity();
        entity.setSymbol(dto.getSymbol());
        entity.setCurrency(dto.getVCoinName());
        entity.setMarket(dto.getMarket());
        entity.setIcon(dto.getIcon());
        entity.setSort(dto.getSort());
        entity.setStatus(dto.getStatus());
        entity.setType(dto.getType());
        entity.setPriceScale(dto.getPriceScale());
        entity.setQuantityScale(dto.getQuantityScale());
        entity.setStLabelSwitch(dto.getStLabelSwitch());
        entity.setMakerFeeRate(dto.getMakerFeeRate());
        entity.setTakerFeeRate(dto.getTakerFeeRate());
        entity.setAvailableOrderTypeList(dto.getAvailableOrderTypeList() == null
                ? new ArrayList<>() : new ArrayList<>(dto.getAvailableOrderTypeList()));
        SpotTickersEntity ticker = T(symbol);
        if (ticker != null) {
            entity.setC(ticker.getClosePrice());
            entity.setRate(ticker.getRate());
        }
        return entity;
    }

    /** A pair's settings changed (socket): scales, status, type and open times are taken over. */
    public void J0(WsSymbolConfig config) {
        if (config == null || config.getData() == null) {
            return;
        }
        Data data = config.getData();
        SpotSymbolDto dto = symbols.get(config.getSymbol());
        if (dto != null) {
            dto.setPriceScale(data.getPriceScale());
            dto.setQuantityScale(data.getQuantityScale());
            dto.setStatus(data.getState());
            dto.setType(data.getType());
        }
        MarketSymbolEntity entity = symbolEntities.get(config.getSymbol());
        if (entity != null) {
            entity.setPriceScale(data.getPriceScale());
            entity.setQuantityScale(data.getQuantityScale());
            entity.setStatus(data.getState());
            entity.setType(data.getType());
            entity.setOpenTime(data.getOpenTime());
            entity.setFirstOpenTime(data.getFirstOpenTime());
        }
    }

    // ---- tickers ----

    public void M0(List<SpotTickersEntity> list) {
        if (list == null) {
            return;
        }
        Map<String, String> symbolById = new LinkedHashMap<>();
        synchronized (symbols) {
            for (SpotSymbolDto dto : symbols.values()) {
                symbolById.put(dto.getId(), dto.getSymbol());
            }
        }
        for (SpotTickersEntity ticker : list) {
            if (ticker == null || ticker.getId() == null) {
                continue;
            }
            tickers.put(ticker.getId(), ticker);
            String symbol = symbolById.get(ticker.getId());
            if (symbol != null) {
                tickers.put(symbol, ticker);
            }
        }
    }

    /** The ticker of a pair, by symbol or symbol id. */
    public SpotTickersEntity T(String symbol) {
        if (symbol == null) {
            return null;
        }
        SpotTickersEntity ticker = tickers.get(symbol);
        if (ticker == null) {
            SpotSymbolDto dto = symbols.get(symbol);
            if (dto != null) {
                ticker = tickers.get(dto.getId());
            }
        }
        return ticker;
    }

    /**
     * Takes the socket's ticker pushes: the pairs' tickers, then the home lists built from them,
     * which are told by event_update_home_list (2 rise ranking, 4 new listings, 8 turnover); the
     * pages that show a pair's price (alert page, floating window, spot positions) by
     * event_update_symbol.
     */
    public void O0(List<SpotMiniTickerBean> pushed) {
        for (SpotMiniTickerBean mini : pushed) {
            SpotSymbolDto dto = symbols.get(mini.getSymbol());
            if (dto == null) {
                continue;
            }
            SpotTickersEntity ticker = new SpotTickersEntity();
            ticker.setId(dto.getId());
            ticker.setClosePrice(plain(mini.getPrice()));
            ticker.setRate(plain(mini.getTimeZoneRate()));
            ticker.setHighPrice(plain(mini.getHigh()));
            ticker.setLowPrice(plain(mini.getLow()));
            ticker.setAmt(plain(mini.getAmount()));
            ticker.setQuantity(plain(mini.getQuantity()));
            tickers.put(dto.getId(), ticker);
            tickers.put(dto.getSymbol(), ticker);
        }
        z0();
        B0();
        A0();
        EventBus.getDefault().post(2 | 4 | 8, "event_update_home_list");
        EventBus.getDefault().post("", "event_update_symbol");
    }

    private static String plain(BigDecimal value) {
        return value == null ? null : value.toPlainString();
    }

    // ---- home lists ----

    private HomeSymbolsListItemVo toHomeItem(SpotSymbolDto dto) {
        HomeSymbolsListItemVo item = new HomeSymbolsListItemVo(HomeSymbolsListItemVo.ViewType.NEW_LIST_SYMBOL_ITEM);
        item.setSymbol(dto.getSymbol());
        item.setMarket(dto.getMarket());
        item.setPriceScale(dto.getPriceScale());
        item.setQuantityScale(dto.getQuantityScale());
        item.setVn(dto.getVCoinName());
        item.setVnd(K(dto.getVCoinName()));
        item.setIcon(dto.getIcon());
        item.setSlf(dto.getStLabelSwitch());
        SpotTickersEntity ticker = T(dto.getSymbol());
        if (ticker != null) {
            item.setR(decimal(ticker.getRate()));
            item.setC(decimal(ticker.getClosePrice()));
            item.setA(decimal(ticker.getAmt()));
        }
        return item;
    }

    private static BigDecimal decimal(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private List<HomeSymbolsListItemVo> visibleItems(boolean withTicker) {
        List<HomeSymbolsListItemVo> items = new ArrayList<>();
        List<SpotSymbolDto> list;
        synchronized (symbols) {
            list = new ArrayList<>(symbols.values());
        }
        for (SpotSymbolDto dto : list) {
            if (isVisible(dto) && (!withTicker || T(dto.getSymbol()) != null)) {
                items.add(toHomeItem(dto));
            }
        }
        return items;
    }

    private static Comparator<HomeSymbolsListItemVo> descending(java.util.function.Function<HomeSymbolsListItemVo, BigDecimal> value) {
        return (a, b) -> {
            BigDecimal x = value.apply(a);
            BigDecimal y = value.apply(b);
            return (y == null ? BigDecimal.ZERO : y).compareTo(x == null ? BigDecimal.ZERO : x);
        };
    }

    /** Rebuilds the rise ranking: pairs with a ticker, biggest rise first. */
    public void z0() {
        List<HomeSymbolsListItemVo> items = visibleItems(true);
        items.sort(descending(HomeSymbolsListItemVo::getR));
        riseList = items;
    }

    /** Rebuilds the new listings: pairs of the innovation zone, in the markets' order. */
    public void B0() {
        List<HomeSymbolsListItemVo> items = new ArrayList<>();
        List<SpotSymbolDto> list;
        synchronized (symbols) {
            list = new ArrayList<>(symbols.values());
        }
        list.sort(Comparator.comparingInt(SpotSymbolDto::getSort));
        for (SpotSymbolDto dto : list) {
            if (isVisible(dto) && TYPE_NEW.equals(dto.getType())) {
                items.add(toHomeItem(dto));
            }
        }
        newList = items;
    }

    /** Rebuilds the 24h turnover ranking: pairs with a ticker, biggest turnover first. */
    public void A0() {
        List<HomeSymbolsListItemVo> items = visibleItems(true);
        items.sort(descending(HomeSymbolsListItemVo::getA));
        amountList = items;
    }

    /** The socket reconnected: the lists built from tickers are rebuilt (the rise ranking by z0()). */
    public void D0() {
        B0();
        A0();
    }

    public List<HomeSymbolsListItemVo> z() {
        return new ArrayList<>(riseList);
    }

    public List<HomeSymbolsListItemVo> A() {
        return new ArrayList<>(newList);
    }

    public List<HomeSymbolsListItemVo> C() {
        return new ArrayList<>(amountList);
    }

    /** Keeps the recommended pairs of the home page. */
    public void q(List<HomeSymbolsListItemVo> data) {
        recommendList = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    public List<HomeSymbolsListItemVo> B() {
        return new ArrayList<>(recommendList);
    }

    // ---- futures ----

    /** The contract symbols changed: which pairs have a contract is read again. */
    public void u0() {
        List<ContractMarketSymbolEntity> list = com.microsoft.clarity.na.ContractSharedData.h0();
        synchronized (contractSymbols) {
            contractSymbols.clear();
            if (list != null) {
                for (ContractMarketSymbolEntity entity : list) {
                    if (entity != null && entity.getSymbol() != null) {
                        contractSymbols.add(entity.getSymbol());
                    }
                }
            }
        }
    }

    /** The contract tickers were loaded: the contract symbols are read again as well. */
    public void y0() {
        u0();
    }

    /** Whether a futures contract trades the pair. */
    public boolean Z(String symbol) {
        return symbol != null && contractSymbols.contains(symbol);
    }

    private MarketItemEntity spotItem(SpotSymbolDto dto) {
        MarketItemEntity item = new MarketItemEntity();
        item.setSymbol(dto.getSymbol());
        item.setSymbolId(dto.getId());
        item.setCoin(dto.getVCoinName());
        item.setCurrency(dto.getVCoinName());
        item.setMarket(dto.getMarket());
        item.setSort(dto.getSort());
        item.setGroupId(1);
        item.setModuleType(MarketItemEntity.ModuleType.MODULE_SPOT);
        item.setExistContract(Z(dto.getSymbol()));
        SpotTickersEntity ticker = T(dto.getSymbol());
        if (ticker != null) {
            item.setPrice(ticker.getClosePrice());
            item.setUpDownRate(ticker.getRate());
            item.setAmount24(ticker.getAmt());
            item.setVol24(ticker.getQuantity());
        }
        return item;
    }

    private MarketItemEntity contractItem(ContractMarketSymbolEntity entity) {
        MarketItemEntity item = new MarketItemEntity();
        item.setSymbol(entity.getSymbol());
        item.setContractSymbol(entity.getSymbol());
        item.setContractDisplayName(entity.getDisplayName());
        item.setCoin(entity.getBaseCoinName());
        item.setCurrency(entity.getSettleCoin());
        item.setMarket(entity.getQuoteCoinName());
        item.setModuleType(MarketItemEntity.ModuleType.MODULE_FUTURE);
        return item;
    }

    /** The market row of a contract, with its last price, change and 24h volume when a ticker is given. */
    public MarketItemEntity x(ContractMarketSymbolEntity entity,
                              com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity ticker) {
        MarketItemEntity item = contractItem(entity);
        if (ticker != null) {
            item.setPrice(ticker.getLastPrice());
            item.setUpDownRate(ticker.getRiseFallRate());
            item.setVol24(ticker.getVolume24());
            item.setAmount24(ticker.getAmount24());
        }
        return item;
    }

    /** The visible pairs whose base coin is the currency. */
    private List<MarketItemEntity> spotItemsOf(String currency) {
        List<MarketItemEntity> items = new ArrayList<>();
        List<SpotSymbolDto> list;
        synchronized (symbols) {
            list = new ArrayList<>(symbols.values());
        }
        for (SpotSymbolDto dto : list) {
            if (isVisible(dto) && dto.getVCoinName() != null && dto.getVCoinName().equals(currency)) {
                items.add(spotItem(dto));
            }
        }
        return items;
    }

    /**
     * The markets of a currency's futures asset page: the contracts the positions are held in, then
     * the currency's spot pairs.
     */
    public List<MarketItemEntity> H(List<ContractHoldPositionEntity> positions, String currency) {
        List<MarketItemEntity> items = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        if (positions != null) {
            for (ContractHoldPositionEntity position : positions) {
                ContractMarketSymbolEntity entity = com.microsoft.clarity.na.ContractSharedData.p0(position.getSymbol());
                if (entity != null && seen.add(entity.getSymbol())) {
                    items.add(contractItem(entity));
                }
            }
        }
        items.addAll(spotItemsOf(currency));
        return items;
    }

    /**
     * The markets of a currency's asset page: with no position settled in it (open) its spot
     * pairs, otherwise the contracts settled in it.
     */
    public List<MarketItemEntity> b0(String currency, boolean open) {
        if (open) {
            return spotItemsOf(currency);
        }
        List<MarketItemEntity> items = new ArrayList<>();
        List<ContractMarketSymbolEntity> list = com.microsoft.clarity.na.ContractSharedData.h0();
        if (list != null) {
            for (ContractMarketSymbolEntity entity : list) {
                if (entity != null && currency != null && currency.equals(entity.getSettleCoin())) {
                    items.add(contractItem(entity));
                }
            }
        }
        return items;
    }

    // ---- user ----

    /** Marks whether the user's market settings are loaded; false on logout. */
    public void C0(boolean loaded) {
        userDataLoaded = loaded;
    }

    /** Drops the recommended pairs of the user who left. */
    public void s() {
        recommendList = new ArrayList<>();
    }

    /** Drops the pair details loaded for the user who left (fees are per user). */
    public void t() {
        symbolEntities.clear();
    }
}
