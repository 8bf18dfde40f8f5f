/*
 * Stores the repository manager, Gson and Application injected for the display-items model. When
 * destroyed, it sets its Gson and Application references to null.
 */
package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.microsoft.clarity.hd.WindowDisplayItemsModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class WindowDisplayItemsModel extends BaseModel implements WindowDisplayItemsModelContract {
    private Gson mGson;
    private Application mApplication;

    public WindowDisplayItemsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base-class teardown happens before the two fields are cleared. Afterwards both read as
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
