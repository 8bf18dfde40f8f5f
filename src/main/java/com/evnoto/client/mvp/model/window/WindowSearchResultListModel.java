/*
 * Keeps the repository manager, Gson and Application passed in for the search-result list model.
 * On destroy it nulls its own Gson and Application references.
 */
package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.microsoft.clarity.hd.WindowSearchResultListModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class WindowSearchResultListModel extends BaseModel implements WindowSearchResultListModelContract {
    private Gson mGson;
    private Application mApplication;

    public WindowSearchResultListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs before the fields are cleared. Afterwards both hold null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
