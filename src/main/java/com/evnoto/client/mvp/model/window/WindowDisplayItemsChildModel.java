/*
 * Holds the repository manager, Gson and Application given at construction for the display-items
 * child model. On destroy it clears its own Gson and Application references.
 */
package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.microsoft.clarity.hd.WindowDisplayItemsChildModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class WindowDisplayItemsChildModel extends BaseModel implements WindowDisplayItemsChildModelContract {
    private Gson mGson;
    private Application mApplication;

    public WindowDisplayItemsChildModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The inherited cleanup runs before this class nulls its two fields. Later reads of those
        // fields return null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
