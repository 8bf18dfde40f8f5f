/*
 * Model that fetches a GoogleAuthInfoEntity from UserService and returns the service Observable
 * unchanged. Gson and Application are held from construction until onDestroy sets them to null.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.GoogleAuthInfoEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;
import com.microsoft.clarity.zc.BackupSecretKeyModelContract;

public class BackupSecretKeyModel extends BaseModel implements BackupSecretKeyModelContract {

    public BackupSecretKeyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    private Gson mGson;
    private Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson<GoogleAuthInfoEntity>> getGoogleAuthInfo() {
        // Takes no arguments, so nothing here selects which record is returned. The UserService
        // lookup repeats on each request.
        return mRepositoryManager.a(UserService.class).getGoogleAuthInfo();
    }

}
