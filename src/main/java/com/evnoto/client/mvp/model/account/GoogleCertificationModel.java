/*
 * Implements GoogleCertificationModelContract with no request methods of its own. It only keeps
 * the Gson and Application from its constructor and, in onDestroy, nulls both after the base class
 * cleanup.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.microsoft.clarity.zc.GoogleCertificationModelContract;

public class GoogleCertificationModel extends BaseModel implements GoogleCertificationModelContract {
    private Gson mGson;
    private Application mApplication;

    public GoogleCertificationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
