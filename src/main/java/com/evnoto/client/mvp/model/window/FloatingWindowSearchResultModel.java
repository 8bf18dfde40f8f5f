/*
 * Keeps the repository manager, Gson instance and Application that it receives at construction. On
 * destroy it releases its own references to Gson and the Application.
 */
package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.microsoft.clarity.hd.FloatingWindowSearchResultModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class FloatingWindowSearchResultModel extends BaseModel implements FloatingWindowSearchResultModelContract {
    private Gson mGson;
    private Application mApplication;

    public FloatingWindowSearchResultModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then both fields are set to null. Any read of mGson or
        // mApplication after onDestroy will see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
