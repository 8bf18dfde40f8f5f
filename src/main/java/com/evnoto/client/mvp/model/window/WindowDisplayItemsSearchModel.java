/*
 * Holds the injected repository manager, Gson and Application for the display-items search model.
 * When destroyed, it releases its Gson and Application references.
 */
package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.microsoft.clarity.hd.WindowDisplayItemsSearchModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class WindowDisplayItemsSearchModel extends BaseModel implements WindowDisplayItemsSearchModelContract {
    private Gson mGson;
    private Application mApplication;

    public WindowDisplayItemsSearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs first, and then both fields are nulled. Code reading them
        // after this sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
