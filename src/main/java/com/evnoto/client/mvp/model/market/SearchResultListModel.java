/*
 * Reports a click on a search result: postSearchResultClicked passes MarketService to the
 * repository manager's a method and returns the Observable from that service's
 * postSearchResultClicked unchanged. The Gson and Application it holds are cleared in onDestroy
 * after the base teardown.
 */
package com.evnoto.client.mvp.model.market;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.MarketService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.microsoft.clarity.fd.SearchResultListModelContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import okhttp3.RequestBody;

public class SearchResultListModel extends BaseModel implements SearchResultListModelContract {

    private Gson mGson;
    private Application mApplication;


    public SearchResultListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The body is sent exactly as the caller built it. Subscription, threading and error handling
     * stay with the caller.
     */
    @Override
    public Observable<BaseJson<String>> postSearchResultClicked(RequestBody body) {
        return mRepositoryManager.a(MarketService.class).postSearchResultClicked(body);
    }

}
