/*
 * Model for a lever currency choice screen that adds no requests of its own. It keeps the injected
 * Gson and Application and drops both references in onDestroy, after the base cleanup has run.
 */
package com.evnoto.client.mvp.model.lever;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.microsoft.clarity.dd.LeverCurrencyChoseModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class LeverCurrencyChoseModel extends BaseModel implements LeverCurrencyChoseModelContract {

    private Gson mGson;
    private Application mApplication;

    public LeverCurrencyChoseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
