/*
 * Reads and saves the user's contract preferences through ContractService, obtained from the
 * repository manager's a(...). The service Observables are returned as they are. ContractModel
 * exposes the same two calls.
 */
package com.evnoto.client.mvp.model.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.contract.UserPrefEntity;
import com.microsoft.clarity.bd.ContractSettingModelContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import okhttp3.RequestBody;

public class ContractSettingModel extends BaseModel implements ContractSettingModelContract {

    private Gson mGson;
    private Application mApplication;

    public ContractSettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the Gson and Application references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<UserPrefEntity>> getUserPref() {
        return mRepositoryManager.a(ContractService.class).getUserPref();
    }

    @Override
    public Observable<BaseJson<String>> saveUserPref(RequestBody requestBody) {
        // Saving takes a prebuilt RequestBody, so the caller serialises the preferences; the reply
        // is a String payload inside BaseJson.
        return mRepositoryManager.a(ContractService.class).saveUserPref(requestBody);
    }
}
