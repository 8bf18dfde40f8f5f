/*
 * Declares contract market queries and updates without implementing them. Eight members answer a
 * boolean and seven a String, mostly for one symbol. Five return a List<String>, some narrowed by
 * an inverse-plate flag, a plate, or a search key and channel, and one offers a kotlinx Flow of
 * such lists. Four return nothing; two of these take pushed input, a whole-ticker String and a
 * ContractTickerEntity.
 */
package com.microsoft.clarity.fj;

import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractTickerBean;
import java.math.BigDecimal;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Contract (futures) market data: symbols, names, scales, plates and tickers, implemented by
 * {@code ContractDataManager}.
 */
public interface ContractMarketDataProvider {

    List<String> D(boolean isInversePlate);

    MarketItemEntity k(String contractSymbol);

    List<String> m(boolean isInversePlate, String plate);

    List<String> n();

    List<String> q();

    List<String> s(String searchKey, String selectedChannelKey);

    String u(String symbol);

    Flow<List<String>> A();

    boolean B();

    boolean C();

    String E(String symbol);

    String F(String symbol);

    boolean a();

    void c();

    ContractTickerBean d(String symbol);

    boolean f(String symbol);

    String g(String symbol);

    String i(String symbol);

    int j(String symbol);

    void l();

    String o(String plateId);

    boolean p(String symbol);

    boolean r(String symbol);

    boolean t(String symbol);

    void v(String allTicker);

    String w(String symbol);

    BigDecimal x(String symbol);

    boolean y(String symbol);

    void z(ContractTickerEntity tickerEntity);
}
