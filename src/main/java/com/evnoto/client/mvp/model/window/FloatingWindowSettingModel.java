/*
 * Keeps the injected repository manager, Gson and Application for a floating-window settings
 * model. On destroy it drops its own references to Gson and the Application.
 */
package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.microsoft.clarity.hd.FloatingWindowSettingModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class FloatingWindowSettingModel extends BaseModel implements FloatingWindowSettingModelContract {
    private Gson mGson;
    private Application mApplication;

    public FloatingWindowSettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The superclass teardown comes before the fields are nulled. After this call both fields
        // read as null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
