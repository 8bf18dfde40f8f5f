/*
 * Keeps the shared model plumbing for InitModelContract without any request methods: it stores
 * Gson and Application at construction and clears both in onDestroy, after the base teardown.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.microsoft.clarity.yc.InitModelContract;

public class InitModel extends BaseModel implements InitModelContract {

    private Gson mGson;
    private Application mApplication;

    public InitModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = app;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
