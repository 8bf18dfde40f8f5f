/*
 * A model with no request methods of its own. It hands the repository manager to BaseModel, keeps
 * the injected Gson and Application, and sets both to null in onDestroy after the base teardown.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;

public class RechargeWithdrawDetailModel extends BaseModel {
    private Gson mGson;
    private Application mApplication;
    public RechargeWithdrawDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
