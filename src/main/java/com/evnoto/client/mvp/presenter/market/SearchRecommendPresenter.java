/*
 * Feeds the symbol search screen with two panels: the stored search history and a hot-search list.
 * Hot search is first shown from a JSON string stored under hotSearchList and then requested from
 * the model. A successful response is written back under that key and shown, and a failed one
 * shows whatever list is already held. toHotSearchItems turns raw entries into display rows by
 * resolving each symbol against futures or spot market data. The hotSearchList field and the
 * stored JSON are what link the stored and live paths.
 */
package com.evnoto.client.mvp.presenter.market;

import android.app.Application;
import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.market.HotSearchEntity;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity;
import com.evnoto.client.mvvm.net.exception.ApiException;
import com.microsoft.clarity.fd.SearchRecommendModelContract;
import com.microsoft.clarity.fd.SearchRecommendViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.ql.f;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 搜索推荐presenter
 */
public class SearchRecommendPresenter extends BasePresenter<SearchRecommendModelContract, SearchRecommendViewContract> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader cacheStore;
    public AppManager prefStore;
    /**
     * Holds the latest hot-search entries from either the stored JSON or the network, and is what
     * the failure path shows again; it may still be null if neither has arrived.
     */
    public List<HotSearchEntity> hotSearchList;

    public SearchRecommendPresenter(SearchRecommendModelContract model, SearchRecommendViewContract rootView, RxErrorHandler handler,
                                    Application application, ImageLoader cache, AppManager prefs) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.cacheStore = cache;
        this.prefStore = prefs;
    }

    /**
     * 清理搜索历史
     */
    public void clearSearchHistory() {
        // The history panel is re-read right after the write, so it shows the cleared state
        // without another call.
        com.jess.arms.utils.DataHelper.C(UserUtils.getAppContext(), "MARKET_SEARCH_HISTORY", "");
        refreshSearchHistory();
    }

    /**
     * Parses the stored text into entities; the second argument is unused, and json is what gets
     * parsed.
     */
    private ObservableSource<List<HotSearchEntity>> parseHotSearchJson(String json, String value) throws Exception {
        // The anonymous TypeToken keeps the List element type at runtime, which Gson needs to
        // build HotSearchEntity objects rather than maps.
        List<HotSearchEntity> list = new Gson().fromJson(json, new TypeToken<List<HotSearchEntity>>() {
        }.getType());
        return io.reactivex.Observable.just(list);
    }

    private void applyHotSearchList(List<HotSearchEntity> list) throws Exception {
        hotSearchList = list;
        showHotSearch(list);
    }

    /**
     * Copies the fields a search row needs from a spot symbol and tags it with group id 1; the
     * collected flag is set afterwards by toHotSearchItems.
     */
    public final MarketItemEntity toMarketItem(MarketSymbolEntity entity) {
        MarketItemEntity item = new MarketItemEntity();
        item.setSymbol(entity.getSymbol());
        item.setCurrency(entity.getCurrencyDisplayName());
        item.setMarket(entity.getMarket());
        item.setPrice(entity.getC());
        item.setUpDownRate(entity.getRate());
        item.setGroupId(1);
        return item;
    }

    public final void showHotSearch(List<HotSearchEntity> hotSearchList) {
        List<SymbolSearchActivity.HotSearchItem> dataList = toHotSearchItems(hotSearchList);
        mRootView.r2(dataList);
    }

    /**
     * Runs before the switch to the main thread, so the response is stored before it is shown. A
     * failure to serialize or store is only logged, and the field is still updated so the failure
     * path can show this list.
     */
    private void cacheHotSearchList(List<HotSearchEntity> hotSearchList) throws Exception {
        try {
            j.a().a("hotSearchList", new Gson().toJson(hotSearchList));
        } catch (Exception e) {
            f.o("TAG_HOT_SEARCH").b("cache hot search list error", e);
        }
        this.hotSearchList = hotSearchList;
    }

    public final void loadHotSearch() {
        // Read caches first
        String json = j.a().get("hotSearchList");
        if (!TextUtils.isEmpty(json)) {
            // Both the stored list and the live response are delivered on the main thread, where
            // the view is updated.
            io.reactivex.Observable.just(json).flatMap(s -> parseHotSearchJson(json, s))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::applyHotSearchList);
        }

        // Request the current hot search
        com.microsoft.clarity.lk.ApiResponseUnwrapper.a(mModel.getHostSearch()).doOnNext(this::cacheHotSearchList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.microsoft.clarity.nk.a<List<HotSearchEntity>>() {
                    @Override
                    public void onNext(List<HotSearchEntity> hotSearchList) {
                        SearchRecommendPresenter.this.hotSearchList = hotSearchList;
                        showHotSearch(SearchRecommendPresenter.this.hotSearchList);
                    }

                    @Override
                    public void a(ApiException e) {
                        // When called with an ApiException, this shows again the list already
                        // held, from the stored JSON or an earlier load; a null list becomes an
                        // empty row list.
                        showHotSearch(hotSearchList);
                    }
                });

    }

    /**
     * Redraws history first, then starts the hot-search load; neither waits on the other.
     */
    public void reloadRecommendations() {
        refreshSearchHistory();
        loadHotSearch();
    }

    /**
     * A non-empty history calls M2(true) and then hands the list to L4. An empty or null history
     * calls only M2(false), so the view never receives an empty list.
     */
    public void refreshSearchHistory() {
        List<String> historyList = com.microsoft.clarity.wd.MarketSymbolSearcher.i().j();
        if (!CollectionUtils.isEmpty(historyList)) {
            mRootView.M2(true);
            mRootView.L4(historyList);
        } else {
            mRootView.M2(false);
        }
    }


    /**
     * Builds display rows for hot-search entries, first sorting the passed list in place so the
     * highest hot level comes first. Each entry is resolved as a futures contract or a spot
     * symbol, and unknown or hidden symbols are skipped. colorResId counts only kept rows, so
     * indices run 1..k without gaps: with three entries whose middle one is hidden, the rows get 1
     * and 2.
     */
    public final List<SymbolSearchActivity.HotSearchItem> toHotSearchItems(List<HotSearchEntity> hotSearchList) {
        List<SymbolSearchActivity.HotSearchItem> dataList = new ArrayList<>();
        if (CollectionUtils.isEmpty(hotSearchList)) {
            return dataList;
        }
        Collections.sort(hotSearchList, (o1, o2) -> compareHotLevel(o1, o2));

        SpotMarketDataCenter marketManager = SpotMarketDataCenter.N();
        int colorResId = 0;
        int i;
        int n;
        MarketItemEntity item;
        for (n = hotSearchList.size(), i = 0; i < n; ++i) {
            HotSearchEntity hotData = hotSearchList.get(i);
            // Futures entries are built from contract and ticker data, with the collected flag
            // checked under SWAP; spot entries go through toMarketItem.
            if (hotData.isFutureSymbol()) {
                ContractMarketSymbolEntity symbolEntity = ContractSharedData.T(hotData.getSymbol());
                if (symbolEntity != null && !symbolEntity.isHidden()) {
                    ContractTickerEntity tickerEntity = ContractSharedData.n1(symbolEntity.getSymbol());
                    item = marketManager.x(symbolEntity, tickerEntity);
                    item.setCollected(com.microsoft.clarity.dj.MarketDataCenter.f().r(symbolEntity.getSymbol(), "SWAP"));
                } else {
                    item = null;
                }
            } else {
                MarketSymbolEntity symbol = marketManager.U(hotData.getSymbol());
                if (symbol != null && !symbol.isHidden()) {
                    item = toMarketItem(symbol);
                    item.setCollected(com.microsoft.clarity.fj.MarketDataShortcuts.d(symbol.getSymbol(), true));
                } else {
                    item = null;
                }
            }

            if (item != null) {
                SymbolSearchActivity.HotSearchItem data = new SymbolSearchActivity.HotSearchItem(1, "", item, null);
                data.setHotSearchLevel(hotSearchList.get(i).getHotLevel());
                data.setIndex(++colorResId);
                dataList.add(data);
            }
        }
        return dataList;
    }

    /**
     * Descending by hot level: for levels 2 and 5 it returns 3, placing level 5 first.
     */
    public static int compareHotLevel(HotSearchEntity o1, HotSearchEntity o2) {
        return o2.getHotLevel() - o1.getHotLevel();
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
