/*
 * Sends second-step login requests through the user service: asking for an SMS or email code,
 * finishing login with the second factor, and binding a third-party account during login. The Gson
 * and Application constructor arguments are accepted but not stored.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class LoginSecondVerifyModel extends BaseModel {

    public LoginSecondVerifyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    public Observable<BaseJson<String>> getSendSmsVerificationCode(Map<String, Object> params, String phone) {
        // Passes params before phone, the reverse of GoogleCerVerifyModel's call to the same-named
        // service method.
        return mRepositoryManager.a(UserService.class).getSendSmsVerificationCode
                (params, phone);
    }

    public Observable<BaseJson<String>> getSendEmailVerificationCode(Map<String, Object> params,
                                                                     String emailKey) {
        return mRepositoryManager.a(UserService.class).getSendEmailVerificationCode(params, emailKey);
    }

    public Observable<BaseJson<UserInfoEntity>> secondAuthLogin(Map<String, Object> params) {
        // The fixed string "RemoveTokenTag" is sent on every call together with params.
        return mRepositoryManager.a(UserService.class).secondAuthLogin(params,"RemoveTokenTag");
    }

    public Observable<BaseJson<String>> secondAuthBind(RequestBody requestBody) {
        // secondAuthBind forwards the body untouched to bindThirdAccountWithLogin.
        return mRepositoryManager.a(UserService.class).bindThirdAccountWithLogin(requestBody);
    }
}
