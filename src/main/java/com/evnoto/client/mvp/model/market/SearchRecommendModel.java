/*
 * Fetches the hot-search list by passing MarketService to the repository manager's a method and
 * returning the Observable from getHostSearchNew unchanged. It also holds a Gson and an
 * Application, which onDestroy nulls after the base teardown.
 */
package com.evnoto.client.mvp.model.market;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.MarketService;
import com.evnoto.client.mvp.model.entity.market.HotSearchEntity;
import com.microsoft.clarity.fd.SearchRecommendModelContract;
import com.jess.arms.integration.IRepositoryManager;
import com.microsoft.clarity.lk.MvvmApiResponse;
import io.reactivex.Observable;

import java.util.List;

public class SearchRecommendModel extends BaseModel implements SearchRecommendModelContract {

    private Gson mGson;
    private Application mApplication;


    public SearchRecommendModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Issues the same getHostSearchNew call that HotSearchModel makes. Results arrive wrapped in
     * MvvmApiResponse rather than BaseJson, and no threading or error handling is added here.
     */
    @Override
    public Observable<MvvmApiResponse<List<HotSearchEntity>>> getHostSearch() {
        return mRepositoryManager.a(MarketService.class).getHostSearchNew();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
