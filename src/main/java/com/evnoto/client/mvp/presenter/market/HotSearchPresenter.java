/*
 * Loads the hot-search list, caches it as JSON and turns it into display rows for the symbol
 * search screen. loadHotSearch fetches through the model, writes the raw list to a key-value
 * store, then on the main thread passes the rows built by buildHotSearchItems to the view. Row
 * building sorts by hot level, resolves each entry against contract or spot market data, and drops
 * unknown or hidden symbols. An event-bus message triggers the same reload.
 */
package com.evnoto.client.mvp.presenter.market;

import android.app.Application;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.market.HotSearchEntity;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity;
import com.evnoto.client.mvvm.net.exception.ApiException;
import com.microsoft.clarity.fd.HotSearchViewContract;
import com.microsoft.clarity.fd.HotSearchModelContract;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.ql.f;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

public class HotSearchPresenter extends BasePresenter<HotSearchModelContract, HotSearchViewContract> {
    private static final String TAG_HOT_SEARCH = "TAG_HOT_SEARCH";
    public Application application;
    public com.jess.arms.http.imageloader.ImageLoader dataManager;
    public RxErrorHandler errorHandler;
    public AppManager localStore;

    public HotSearchPresenter(HotSearchModelContract model, HotSearchViewContract view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader dataManager, AppManager localStore) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.dataManager = dataManager;
        this.localStore = localStore;
    }

    /**
     * Sorts the caller's list in place, then maps each entry to a row of type 1 whose 1-based
     * index counts only kept rows. Example: levels 3, 9, 5 sort to 9, 5, 3; if the level-5 symbol
     * is hidden, the rows get index 1 (level 9) and index 2 (level 3). An empty list returns a new
     * empty list without sorting.
     */
    public final List<SymbolSearchActivity.HotSearchItem> buildHotSearchItems(List<HotSearchEntity> list) {
        MarketItemEntity marketItemEntity;
        ArrayList arrayList = new ArrayList();
        if (CollectionUtils.isEmpty(list)) {
            return arrayList;
        }
        // Highest hot level first
        Collections.sort(list, (first, second) -> {
            // Subtracting first from second puts higher levels first, e.g. 9 before 5 because 5 -
            // 9 is negative.
            return second.getHotLevel() - first.getHotLevel();
        });
        SpotMarketDataCenter marketData = SpotMarketDataCenter.N();
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            HotSearchEntity hotSearchEntity = list.get(i);
            // Futures entries are looked up among contract symbols and their collected state is
            // checked under the "SWAP" type; other entries are looked up among spot symbols.
            if (hotSearchEntity.isFutureSymbol()) {
                ContractMarketSymbolEntity contractSymbol = ContractSharedData.T(hotSearchEntity.getSymbol());
                // A missing or hidden symbol leaves the entry null, so it is skipped below and
                // takes no index.
                if (contractSymbol == null || contractSymbol.isHidden()) {
                    marketItemEntity = null;
                } else {
                    marketItemEntity = marketData.x(contractSymbol, ContractSharedData.n1(contractSymbol.getSymbol()));
                    marketItemEntity.setCollected(com.microsoft.clarity.dj.MarketDataCenter.f().r(contractSymbol.getSymbol(), "SWAP"));
                }
            } else {
                MarketSymbolEntity marketSymbol = marketData.U(hotSearchEntity.getSymbol());
                if (marketSymbol == null || marketSymbol.isHidden()) {
                    marketItemEntity = null;
                } else {
                    marketItemEntity = toMarketItem(marketSymbol);
                    marketItemEntity.setCollected(com.microsoft.clarity.fj.MarketDataShortcuts.d(marketSymbol.getSymbol(), true));
                }
            }
            if (marketItemEntity != null) {
                SymbolSearchActivity.HotSearchItem hotSearchItem = new SymbolSearchActivity.HotSearchItem(1, "", marketItemEntity, null);
                // The level is read from the sorted list at the same position, so it belongs to
                // the entry just resolved.
                hotSearchItem.setHotSearchLevel(list.get(i).getHotLevel());
                int nextIndex = index + 1;
                hotSearchItem.setIndex(nextIndex);
                arrayList.add(hotSearchItem);
                index = nextIndex;
            }
        }
        return arrayList;
    }

    /**
     * Serialises the list with Gson and stores it under "hotSearchList"; errors from serialising
     * or storing are logged and swallowed rather than thrown.
     */
    public static void cacheHotSearchList(List<HotSearchEntity> list) throws Exception {
        try {
            j.a().a("hotSearchList", new Gson().toJson(list));
        } catch (Exception e) {
            f.o(TAG_HOT_SEARCH).b("cache hot search list error", e);
        }
    }

    /**
     * Copies spot symbol fields into a row entity; the price comes from getC and the group id is
     * fixed at 1.
     */
    public final MarketItemEntity toMarketItem(MarketSymbolEntity marketSymbolEntity) {
        MarketItemEntity marketItemEntity = new MarketItemEntity();
        marketItemEntity.setSymbol(marketSymbolEntity.getSymbol());
        marketItemEntity.setCurrency(marketSymbolEntity.getCurrencyDisplayName());
        marketItemEntity.setMarket(marketSymbolEntity.getMarket());
        marketItemEntity.setPrice(marketSymbolEntity.getC());
        marketItemEntity.setUpDownRate(marketSymbolEntity.getRate());
        marketItemEntity.setGroupId(1);
        return marketItemEntity;
    }

    @Override
    public void onDestroy() {
        // Injected references are dropped after the base teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.localStore = null;
        this.dataManager = null;
        this.application = null;
    }

    public void loadHotSearch() {
        // Caching runs in doOnNext before observeOn, so it happens on the upstream thread; errors
        // reach an empty callback, leaving the view as it was.
        com.microsoft.clarity.lk.ApiResponseUnwrapper.a(this.model.getHostSearch()).doOnNext(list -> cacheHotSearchList(list))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new com.microsoft.clarity.nk.a<List<HotSearchEntity>>() {
            @Override
            public void a(ApiException apiException) {
            }

            @Override
            public void onNext(List<HotSearchEntity> list) {
                HotSearchPresenter.this.view.v3(HotSearchPresenter.this.buildHotSearchItems(list));
            }
        });
    }

    /**
     * Any post with this tag reloads from the network; the message text is ignored.
     */
    @Subscriber(tag = "notify_refresh_hot_search_list")
    public void refreshHotSearchEvent(String message) {
        loadHotSearch();
    }
}
