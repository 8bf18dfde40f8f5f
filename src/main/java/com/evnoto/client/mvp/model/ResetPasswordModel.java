/*
 * Forwards two requests to UserService and returns their Observables as they come. checkAccount
 * sends a parameter map and a country code, and getGtCaptchaToken sends a single string. Only
 * checkAccount adds the fixed "RemoveTokenTag" argument.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.GtCaptchaToken;
import com.evnoto.client.mvp.model.entity.account.ResetPwdCAReturnEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.Map;

public class ResetPasswordModel extends BaseModel {
    private Gson mGson;
    private Application mApplication;

    public ResetPasswordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    public Observable<BaseJson<ResetPwdCAReturnEntity>> checkAccount(Map<String, Object> map, String countryCode) {
        // The country code is passed as its own argument beside the map, not as an entry inside
        // it, so putting it in the map does not replace this parameter.
        Observable<BaseJson<ResetPwdCAReturnEntity>> observable = mRepositoryManager.a(UserService.class).
                checkAccount(map, countryCode, "RemoveTokenTag");
        return observable;
    }

    public Observable<BaseJson<GtCaptchaToken>> getGtCaptchaToken(String gtcaptcha) {
        // Unlike checkAccount, this call passes no "RemoveTokenTag" argument, just the one string.
        return mRepositoryManager.a(UserService.class).getGtCaptchaToken(gtcaptcha);
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, both held references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
