/*
 * Wraps three UserService requests for authorizing a login by scanned QR code: sending an email
 * code, sending an SMS code, and submitting the authorization body. Each method passes
 * UserService.class to the repository manager's a method and returns the Observable from the
 * matching call unchanged. Subscribing, threading and error handling are left to the caller.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;
import com.microsoft.clarity.zc.ScanQrLoginAuthorizeModelContract;

import java.util.Map;

import okhttp3.RequestBody;

public class ScanQrLoginAuthorizeModel extends BaseModel implements ScanQrLoginAuthorizeModelContract {

    private Gson mGson;
    private Application mApplication;

    public ScanQrLoginAuthorizeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseJson<String>> getSendEmailVerificationCode(Map<String, Object> requestMap) {
        return mRepositoryManager.a(UserService.class).getSendEmailVerificationCode(requestMap);
    }

    /**
     * The code string goes first and the map second, the same order the service method takes.
     */
    @Override
    public Observable<BaseJson<String>> getSendSmsVerificationCode(String code, Map<String, Object> requestMap) {
        return mRepositoryManager.a(UserService.class).getSendSmsVerificationCode(code, requestMap);
    }

    /**
     * Runs the base cleanup before clearing the Gson and Application references; none of the
     * request methods here read either field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The request body is forwarded exactly as built by the caller; nothing here adds or checks
     * its contents.
     */
    @Override
    public Observable<BaseJson<String>> scanQrLoginAuthorize(RequestBody requestBody) {
        return mRepositoryManager.a(UserService.class).scanQrLoginAuthorize(requestBody);
    }
}
