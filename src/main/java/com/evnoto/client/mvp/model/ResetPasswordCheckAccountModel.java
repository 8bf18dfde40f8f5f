/*
 * Forwards three requests to UserService: sending an email code, sending an SMS code and checking
 * a code. Each method passes its parameter map through with the fixed string "RemoveTokenTag" and
 * returns the service's Observable unchanged, so subscribing, threading and error handling are
 * left to the caller.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.Map;

public class ResetPasswordCheckAccountModel extends BaseModel {
    private Gson mGson;
    private Application mApplication;

    public ResetPasswordCheckAccountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    public Observable<BaseJson<String>> sendEmailVerificationCode(Map<String, Object> params) {
        // The map is forwarded as given, with no checks here, so its keys and values must already
        // be in the form the service expects.
        return mRepositoryManager.a(UserService.class).getSendEmailVerificationCode(params, "RemoveTokenTag");
    }

    public Observable<BaseJson<String>> resetCheckCode(Map<String, Object> params) {
        return mRepositoryManager.a(UserService.class).resetCheckCode(params, "RemoveTokenTag");
    }

    public Observable<BaseJson<String>> getSendSmsVerificationCode(Map<String, Object> params) {
        return mRepositoryManager.a(UserService.class).getSendSmsVerificationCode(params, "RemoveTokenTag");
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and both held references are null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
