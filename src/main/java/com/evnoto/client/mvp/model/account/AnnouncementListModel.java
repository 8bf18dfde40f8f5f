/*
 * Holds only a Gson and the Application passed to its constructor and releases both in onDestroy.
 * It defines no request methods of its own.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.microsoft.clarity.bd.AnnouncementListModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class AnnouncementListModel extends BaseModel implements AnnouncementListModelContract {

    public AnnouncementListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    private Gson mGson;
    private Application mApplication;

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the two references are dropped.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
