/*
 * Exposes the account security screen's reads of the anti-phishing code, passkeys and binding
 * info, plus a logout request, all through UserService. Every method passes UserService.class to
 * the repository manager's a method and returns the resulting Observable untouched, so the request
 * runs only when the caller subscribes. The Gson and Application fields are stored but no request
 * method here reads them.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.PasskeysEntity;
import com.evnoto.client.mvp.model.entity.account.UserBindEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;
import com.microsoft.clarity.zc.SecurityCenterModelContract;

public class SecurityCenterModel extends BaseModel implements SecurityCenterModelContract {

    private Gson mGson;
    private Application mApplication;

    public SecurityCenterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseJson<String>> getAntiPhishingCode() {
        return mRepositoryManager.a(UserService.class).getAntiPhishingCode();

    }

    /**
     * The passkey data arrives wrapped in BaseJson; unwrapping and checking success is the
     * caller's job.
     */
    @Override
    public Observable<BaseJson<PasskeysEntity>> getPasskeys() {
        return mRepositoryManager.a(UserService.class).getPasskeys();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * This is the same service call that SettingModel.getUserBindInfo makes.
     */
    @Override
    public Observable<BaseJson<UserBindEntity>> getUserBindInfo() {
        return mRepositoryManager.a(UserService.class).getUserBindInfo();
    }

    /**
     * Delegates to UserService.logOut, whose name differs from this wrapper's.
     */
    public Observable<BaseJson<String>> loginOut(){
        return mRepositoryManager.a(UserService.class).logOut();
    }

}
