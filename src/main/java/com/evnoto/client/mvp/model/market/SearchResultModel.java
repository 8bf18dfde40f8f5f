/*
 * Holds the repository manager, Gson and Application and adds no request methods. Its onDestroy
 * runs the base teardown first and then sets the Gson and Application fields to null.
 */
package com.evnoto.client.mvp.model.market;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.microsoft.clarity.fd.SearchResultModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class SearchResultModel extends BaseModel implements SearchResultModelContract {

    private Gson mGson;
    private Application mApplication;


    public SearchResultModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

}
