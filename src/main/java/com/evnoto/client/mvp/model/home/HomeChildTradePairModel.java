/*
 * Builds the requests behind a home-page trade pair tab. The recommended spot list gets its query
 * map built here, while the caller supplies the map for the hot future list. Both methods return
 * the service Observable unchanged, and onDestroy clears the Gson and Application held since
 * construction.
 */
package com.evnoto.client.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.api.service.MarketService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.home.HomeHotFutureDto;
import com.evnoto.client.mvp.model.entity.home.HomeSpotRecommendListDto;
import com.microsoft.clarity.cd.HomeChildTradePairModelContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeChildTradePairModel extends BaseModel implements HomeChildTradePairModelContract {
    private Gson mGson;
    private Application mApplication;

    public HomeChildTradePairModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseJson<HomeSpotRecommendListDto>> getHomeRecommendSpotList(String group, Boolean checkETF) {
        // Every query sends exclude_etf=false, show_ticker taken from checkETF, and version=0; a
        // null checkETF goes into the map as null.
        Map<String, Object> map = new HashMap<>();
        map.put("exclude_etf", false);//默认上传false
        map.put("show_ticker", checkETF);
        map.put("version",0);
        // Only the group "up" adds group=spot. With "up" the query has four entries; with any
        // other value, null included, it has just the first three.
        if("up".equals(group)){
            map.put("group","spot");
        }
        return mRepositoryManager.a(MarketService.class).getHomeRecommendSpotList(group,map);
    }

    @Override
    public Observable<BaseJson<List<HomeHotFutureDto>>> getHomeHotFutureList(Map<String, Object> map) {
        return mRepositoryManager.a(ContractService.class).queryHotFutureList(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
