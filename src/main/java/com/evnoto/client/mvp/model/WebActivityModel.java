/*
 * Forwards a kind string to CommonService.getProfitMessageMappings and returns the Observable of a
 * list of ShareProfitMessageEntity as it comes. The Gson and Application references are held from
 * construction and set to null in onDestroy.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.CommonService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.ShareProfitMessageEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.microsoft.clarity.yc.WebActivityModelContract;

import java.util.List;

public class WebActivityModel extends BaseModel implements WebActivityModelContract {
    private Gson mGson;
    private Application mApplication;

    public WebActivityModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The Observable type is written with its full package name because this file does not import
     * it. The kind string is passed through without any checks.
     */
    public io.reactivex.Observable<BaseJson<List<ShareProfitMessageEntity>>> getProfitMessageMappings(String kind) {
        return mRepositoryManager.a(CommonService.class).getProfitMessageMappings(kind);
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, both fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
