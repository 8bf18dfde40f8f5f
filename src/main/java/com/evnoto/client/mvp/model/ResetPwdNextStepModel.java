/*
 * Sends a prebuilt okhttp3 RequestBody to UserService.authResetPwd along with the fixed string
 * "RemoveTokenTag" and returns the resulting Observable untouched. The content and content type of
 * the request come entirely from whoever builds the body.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import okhttp3.RequestBody;

public class ResetPwdNextStepModel extends BaseModel {
    private Gson mGson;
    private Application mApplication;

    public ResetPwdNextStepModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    public Observable<BaseJson<String>> authResetPwd(RequestBody body) {
        // The body is forwarded as given; this method neither reads it nor adds to it.
        Observable<BaseJson<String>> observable = mRepositoryManager.a(UserService.class).
                authResetPwd(body, "RemoveTokenTag");
        return observable;
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then sets both held references to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
