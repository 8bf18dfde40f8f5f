/*
 * Groups the registration calls on UserService: email and SMS verification codes, a captcha token,
 * several register variants (registerV2, registerSubmit, registerBindSubmit, registerWithBind), a
 * registerCheck step, and Google, Kakao and Telegram authorisation. Each method forwards its
 * arguments to the service object from the repository manager's a. The code-sending and register
 * calls pass the literal "RemoveTokenTag" themselves, while the captcha and third-party methods
 * take the tag from the caller. No contract interface is implemented.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.AuthLoginEntity;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.GtCaptchaToken;
import com.evnoto.client.mvp.model.entity.account.RegisterResultEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public class RegisterModel extends BaseModel {

    private Gson mGson;
    private Application mApplication;

    public RegisterModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = app;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable<BaseJson<String>> getEmailVerifyCode(Map<String, Object> params) {
        // params go through untouched, and the literal tag is added as the second argument, the
        // same as in getSmsVerifyCode and the register calls.
        return mRepositoryManager.a(UserService.class).getSendEmailVerificationCode(params, "RemoveTokenTag");
    }

    //验證接口
    public Observable<BaseJson<GtCaptchaToken>> getGtCaptchaToken(String removeTokenTag) {
        return mRepositoryManager.a(UserService.class).getGtCaptchaToken(removeTokenTag);
    }

    public Observable<BaseJson<String>> getSmsVerifyCode(Map<String, Object> params) {
        return mRepositoryManager.a(UserService.class).getSendSmsVerificationCode(params, "RemoveTokenTag");
    }

    public Observable<BaseJson<RegisterResultEntity>> register(Map<String, Object> params) {
        // Forwards to registerV2 on UserService; there is no call to a method named register.
        return mRepositoryManager.a(UserService.class).registerV2(params, "RemoveTokenTag");
    }

    public Observable<BaseJson<RegisterResultEntity>> registerBindSubmit(Map<String, Object> params) {
        return mRepositoryManager.a(UserService.class).registerBindSubmit(params, "RemoveTokenTag");
    }

    public Observable<BaseJson<String>> registerCheck(Map<String, Object> params, String processData) {
        // processData is passed separately from params and goes between the map and the fixed tag.
        return mRepositoryManager.a(UserService.class).registerCheck(params, processData, "RemoveTokenTag");
    }

    public Observable<BaseJson<RegisterResultEntity>> registerSubmit(Map<String, Object> params) {
        return mRepositoryManager.a(UserService.class).registerSubmit(params, "RemoveTokenTag");
    }

    public Observable<BaseJson<AuthLoginEntity>> registerWithBind(Map<String, Object> params) {
        return mRepositoryManager.a(UserService.class).registerWithBind(params, "RemoveTokenTag");
    }

    public Observable<BaseJson<AuthLoginEntity>> googleAuth(Map<String, Object> map, String removeTokenTag) {
        // These three auth methods match the same-named ones in LoginModel and forward the
        // caller's tag rather than the fixed literal.
        return mRepositoryManager.a(UserService.class).googleAuth(map, removeTokenTag);
    }

    public Observable<BaseJson<AuthLoginEntity>> kakaoAuth(Map<String, Object> map, String removeTokenTag) {
        return mRepositoryManager.a(UserService.class).kakaoAuth(map, removeTokenTag);
    }

    public Observable<BaseJson<AuthLoginEntity>> telegramAuth(@FieldMap Map<String, Object> fields, String removeTokenTag) {
        return mRepositoryManager.a(UserService.class).telegramAuth(fields, removeTokenTag);
    }

}
