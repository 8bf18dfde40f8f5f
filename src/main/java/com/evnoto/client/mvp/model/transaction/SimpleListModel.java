/*
 * Keeps the repository manager in BaseModel and stores a Gson and an Application, but exposes no
 * request methods; onDestroy runs the base cleanup and then clears both fields.
 */
package com.evnoto.client.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;

public class SimpleListModel extends BaseModel implements com.microsoft.clarity.gd.SimpleListModelContract {

    private Gson mGson;
    private Application mApplication;

    public SimpleListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
