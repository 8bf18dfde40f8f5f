/*
 * Keeps a Gson and an Application from its constructor and drops both in onDestroy. Beyond the
 * AboutModelContract it implements, it defines no request methods of its own.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.microsoft.clarity.zc.AboutModelContract;

public class AboutModel extends BaseModel implements AboutModelContract{

    public AboutModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    private Gson mGson;
    private Application mApplication;

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then nulls the two references.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
