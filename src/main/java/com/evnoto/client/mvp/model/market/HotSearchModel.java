/*
 * Fetches the hot-search list by passing MarketService to the repository manager's a method and
 * returning the Observable from getHostSearchNew unchanged. The Gson and Application given to the
 * constructor are held until onDestroy clears them.
 */
package com.evnoto.client.mvp.model.market;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.MarketService;
import com.evnoto.client.mvp.model.entity.market.HotSearchEntity;
import com.microsoft.clarity.fd.HotSearchModelContract;
import com.jess.arms.integration.IRepositoryManager;
import com.microsoft.clarity.lk.MvvmApiResponse;
import io.reactivex.Observable;

import java.util.List;

public class HotSearchModel extends BaseModel implements HotSearchModelContract {

    private Gson mGson;
    private Application mApplication;


    public HotSearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Delegates to getHostSearchNew and adds no thread scheduling, mapping or error handling, so
     * the subscriber must supply them.
     */
    @Override
    public Observable<MvvmApiResponse<List<HotSearchEntity>>> getHostSearch() {
        return mRepositoryManager.a(MarketService.class)
                .getHostSearchNew();
    }

    /**
     * Runs the base teardown first, then drops the Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
