/*
 * Backs the withdrawal-address verification flow: sending SMS and email codes, authorizing the
 * withdrawal and adding the address. It implements no contract interface. Every method passes
 * UserService.class to the repository manager's a method and returns the service call's Observable
 * unchanged, leaving subscription and error handling to the caller.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.otc.WithdrawAuthEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.Map;

public class VerifyWithdrawAddressModel extends BaseModel {

    private Gson mGson;
    private Application mApplication;

    public VerifyWithdrawAddressModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The request map is passed through with no added or checked keys.
     */
    public Observable<BaseJson<String>> addWithdrawAddress(Map<String, Object> request) {
        return mRepositoryManager.a(UserService.class).addWithdrawAddress(request);
    }

    /**
     * Takes the map first and the code second, but the service call receives them as code then
     * map; callers must follow this wrapper's order.
     */
    public Observable<BaseJson<String>> getSendSmsVerificationCode(Map<String, Object> request, String code) {
        return mRepositoryManager.a(UserService.class).getSendSmsVerificationCode(code, request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Named differently from the service method it calls, getSendEmailVerificationCode.
     */
    public Observable<BaseJson<String>> sendEmailVerificationCode(Map<String, Object> request) {
        return mRepositoryManager.a(UserService.class).getSendEmailVerificationCode(request);
    }

    /**
     * Returns a WithdrawAuthEntity inside BaseJson, untouched.
     */
    public Observable<BaseJson<WithdrawAuthEntity>> withdrawAuth(Map<String, Object> request) {
        return mRepositoryManager.a(UserService.class).withdrawAuth(request);
    }
}
