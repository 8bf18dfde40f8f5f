/*
 * Declares spot market queries and updates without implementing them. Many members take a symbol
 * id or symbol and return a String, boolean, int, BigDecimal, ticker bean or MarketItemEntity.
 * Others look up by area, plate, concept plate, market or search key. m() exposes a kotlinx Flow
 * of String lists. Pushed WsMiniTicker data arrives through u for one ticker and n for a list.
 * Five members return nothing.
 */
package com.microsoft.clarity.fj;

import com.evnoto.client.app.websocket.entity.WsMiniTicker;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotTickerBean;
import java.math.BigDecimal;
import java.util.List;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

/**
 * Spot market data: symbols, names, scales, plates, areas and tickers, implemented by
 * {@code SpotDataManager}.
 */
public interface SpotMarketDataProvider {

    boolean a();

    String h(String symbol);

    boolean f(String symbol);

    MarketItemEntity k(String symbol);

    String b(String symbolId);

    int r(String symbolId);

    String s(String areaId);

    String A(String symbolId);

    String D(String symbolId);

    int C(String newMarket);

    int E(String symbolId);

    boolean y(String symbolId);

    void c();

    void l();

    List<String> o();

    List<String> B(String searchKey);

    String i(String symbolId);

    BigDecimal w(String symbolId);

    SpotTickerBean d(String symbolId);

    BigDecimal t(String symbolId);

    Flow<List<String>> m();

    List<Pair<String, String>> x();

    List<String> F(String conceptPlateId);

    List<String> G(String plateId, String market);

    void n(List<WsMiniTicker> tickers);

    void u(WsMiniTicker ticker);

    List<String> z(String area);

    String v(String plateId);

    List<String> p(String plateId);

    boolean q(String symbolId, boolean isTradeVerification);

    String g(String symbolName);

    int j(String symbolId);

    void e();
}
