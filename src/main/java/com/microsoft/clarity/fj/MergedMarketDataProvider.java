/*
 * Declares coin-level market queries without implementing them. Most members take a coin name and
 * return a String, boolean, int, long, BigDecimal, coin bean or ticker bean. A few take a market
 * symbol, an address or a search key, and four list queries are chosen by an int type. Two members
 * expose kotlinx Flows of String lists.
 */
package com.microsoft.clarity.fj;

import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractTickerBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketMergedCoinsBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotTickerBean;
import java.math.BigDecimal;
import java.util.List;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

/**
 * Merged (coin level) market data over spot and contract markets, implemented by
 * {@code MergedMarketDataManager}.
 */
public interface MergedMarketDataProvider {

    void G();

    boolean a();

    void e();

    /**
     * MarketDataShortcuts.k() calls c(null), so implementations must accept a null callback.
     */
    void c(com.microsoft.clarity.cj.MarketRequestStateCallback callback);

    boolean o(String coinName);

    /**
     * MarketDataShortcuts.a() passes type 0 and, for each returned coin name, reads y and E to
     * fill one MergedMarketItemData row.
     */
    List<String> q(int type);

    List<Pair<String, String>> n(int type);

    boolean M(String coinName);

    int K(String coinName);

    List<String> J(int type, String conceptPlateId);

    List<String> w(int type);

    Flow<List<String>> A();

    MarketMergedCoinsBean C(String coinName);

    String b(String coinName);

    String i(String coinName);

    String L(String coinName);

    String D(String coinName);

    String I(String coinName);

    String x(String coinName);

    boolean s(String coinName);

    boolean F(String coinName);

    long v(String coinName);

    BigDecimal t(String coinName);

    List<MarketMergedCoinsBean> p(String address);

    String B(String coinName);

    String u(String symbol);

    String z(String symbol);

    String h(String symbol);

    Flow<List<String>> m();

    SpotTickerBean y(String coinName);

    String r(String coinName);

    ContractTickerBean E(String coinName);

    List<String> H(String searchKey);
}
