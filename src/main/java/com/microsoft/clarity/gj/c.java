/*
 * Wraps every MarketDataService call except c in a method that returns just the payload, handing
 * each raw Observable to lk.ApiResponseUnwrapper.a. The service is fetched from the application's
 * component on every call and never stored. As a result, the class keeps no state between calls,
 * and its methods may be called in any order. Each method builds a new Observable each time it is
 * called.
 */
package com.microsoft.clarity.gj;

import com.evnoto.client.mvvm.biz.market.datacenter.entity.CoinContractAddrBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContactPlatesBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractSymbolBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractTickerBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.HideSymbolBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketCmcInfoBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketIndexListBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketMergedCoinsBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotAllSymbolsBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotConceptPlatesBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SymbolLiquidationBean;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseApplication;

import java.util.List;

import io.reactivex.Observable;

/**
 * Market repository: each call asks the market API once and gives the data of its answer (an
 * answer whose code is not a success ends the stream with the server's error, see lk.ApiResponseUnwrapper).
 */
public class c {

    /**
     * Looked up again on each call rather than cached, so an instance holds no reference to the
     * component. It can be created with new c() at any point after the application is up.
     */
    private MarketDataService service() {
        // The cast assumes the application context is an App; any other context throws
        // ClassCastException here. The k().a(...) chain is the same lookup that
        // ContractEntrustRepo.service uses.
        return ((App) BaseApplication.d().getApplicationContext()).getAppComponent().k().a(MarketDataService.class);
    }

    /**
     * Method letters do not follow the service's names. For example, b wraps
     * getCoinContractAddresses and c wraps getCoinGlassSymbols.
     */
    public Observable<List<CoinContractAddrBean>> b() {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().getCoinContractAddresses());
    }

    public Observable<List<String>> c() {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().getCoinGlassSymbols());
    }

    public Observable<List<SpotConceptPlatesBean>> d() {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().getSpotConceptPlates());
    }

    public Observable<List<String>> e() {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().getSpotPlatesTips());
    }

    public Observable<List<ContactPlatesBean>> f() {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().getContractConceptPlates());
    }

    public Observable<List<ContractSymbolBean>> g() {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().getContractSymbols());
    }

    public Observable<List<ContractTickerBean>> h() {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().getContractTickers());
    }

    /**
     * i and l give single beans rather than lists, as their endpoints declare.
     */
    public Observable<MarketIndexListBean> i() {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().getMarketIndexList());
    }

    public Observable<List<HideSymbolBean>> j() {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().getSpotHiddenSymbols());
    }

    /**
     * The only method that takes an argument; symbol reaches the query unchanged.
     */
    public Observable<SymbolLiquidationBean> k(String symbol) {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().getSymbolLiquidation(symbol));
    }

    public Observable<MarketCmcInfoBean> l() {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().getCmcInfo());
    }

    /**
     * m wraps the unfiltered merged-coin list. The filtered ticker call MarketDataService.c has no
     * wrapper in this class.
     */
    public Observable<List<MarketMergedCoinsBean>> m() {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().getMergedCoins());
    }

    /**
     * n returns the whole SpotAllSymbolsBean from one answer.
     */
    public Observable<SpotAllSymbolsBean> n() {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().getSpotAllSymbols());
    }
}
