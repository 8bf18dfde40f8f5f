/*
 * Holds the repository manager, Gson and Application for the red envelope screen without issuing
 * any request of its own. onDestroy clears the two held references after the base cleanup.
 */
package com.evnoto.client.mvp.model.redbag;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;

public class RedEnvelopeModel extends BaseModel {
    private Gson mGson;
    private Application mApplication;

    public RedEnvelopeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
