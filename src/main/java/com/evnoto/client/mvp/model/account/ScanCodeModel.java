/*
 * Holds the repository manager, a Gson instance and the Application for the scan-code screen, but
 * issues no requests of its own; its only behavior is dropping two of those references when
 * destroyed.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.microsoft.clarity.zc.ScanCodeModelContract;

public class ScanCodeModel extends BaseModel implements ScanCodeModelContract {

    private Gson mGson;
    private Application mApplication;

    public ScanCodeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Lets the base class release its state first, then clears both fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
