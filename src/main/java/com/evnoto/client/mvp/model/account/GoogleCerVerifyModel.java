/*
 * Implements the Google verification contract by forwarding to the user service: binding and
 * unbinding a verification code, and sending email or SMS codes. Each map is passed through
 * unchanged, and the service's Observable is returned as is. onDestroy clears Gson and Application
 * after the base cleanup.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;
import com.microsoft.clarity.zc.GoogleCerVerifyModelContract;

import java.util.Map;

public class GoogleCerVerifyModel extends BaseModel implements GoogleCerVerifyModelContract {
    private Gson mGson;
    private Application mApplication;

    public GoogleCerVerifyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseJson<Object>> googleAuthBind(Map<String, Object> map) {
        // googleAuthBind maps onto the service's bindGoogleVerificationCode. Note that bind yields
        // BaseJson<Object> while unbind yields BaseJson<String>.
        return mRepositoryManager.a(UserService.class).bindGoogleVerificationCode(map);
    }

    @Override
    public Observable<BaseJson<String>> googleAuthUnBind(Map<String, Object> map) {
        return mRepositoryManager.a(UserService.class).unBindGoogleVerificationCode(map);
    }

    @Override
    public Observable<BaseJson<String>> sendEmailVerificationCode(Map<String, Object> map) {
        return mRepositoryManager.a(UserService.class).getSendEmailVerificationCode(map);
    }

    @Override
    public Observable<BaseJson<String>> getSendSmsVerificationCode(Map<String, Object> params, String phone) {
        // Parameter order flips here: this method receives params then phone, but the service is
        // called with phone first.
        return mRepositoryManager.a(UserService.class).getSendSmsVerificationCode(phone, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
