/*
 * Passes search-history reads and writes for the search result screen to the MarketSymbolSearcher
 * instance obtained once in the constructor.
 */
package com.evnoto.client.mvp.presenter.market;

import android.app.Application;

import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.microsoft.clarity.fd.SearchResultModelContract;
import com.microsoft.clarity.fd.SearchResultViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.wd.MarketSymbolSearcher;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SearchResultPresenter extends BasePresenter<SearchResultModelContract, SearchResultViewContract> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader cacheStore;
    public AppManager prefStore;
    /**
     * Final and set in the constructor, so every call on this presenter uses the same instance,
     * and onDestroy leaves it in place.
     */
    public final MarketSymbolSearcher searchHistoryManager;

    public SearchResultPresenter(SearchResultModelContract model, SearchResultViewContract rootView, RxErrorHandler handler, Application application,
                                 ImageLoader cache, AppManager prefs) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.cacheStore = cache;
        this.prefStore = prefs;
        searchHistoryManager = MarketSymbolSearcher.i();
    }

    /**
     * Returns searchHistoryManager.h(max) as is; this method does no filtering or copying.
     */
    public List<MarketItemEntity> getRecentItems(int max) {
        return searchHistoryManager.h(max);
    }

    /**
     * Forwards symbol to searchHistoryManager.k without checking it for null or empty.
     */
    public void addSearchHistory( String symbol) {
        searchHistoryManager.k(symbol);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.prefStore = null;
        this.cacheStore = null;
        this.application = null;
    }
}
