/*
 * Model for binding or changing a phone number or email address. It sends SMS and email
 * verification code requests, fetches a captcha token, and submits bind and modify calls. Every
 * method resolves UserService through mRepositoryManager.a and returns its Observable as is. Bind
 * and modify calls yield a raw ResponseBody, so the caller parses the reply itself, while code and
 * token requests come back wrapped in BaseJson.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.GtCaptchaToken;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;
import com.microsoft.clarity.zc.BindingMobileModelContract;

import java.util.Map;

import okhttp3.ResponseBody;

public class BindingMobileModel extends BaseModel implements BindingMobileModelContract {

    public BindingMobileModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    private Gson mGson;
    private Application mApplication;

    @Override
    public Observable<ResponseBody> bindMobile(Map<String, Object> params) {    // 绑定手机
        return mRepositoryManager.a(UserService.class).bindMobile(params);
    }

    /**
     * This one-argument overload takes every field from the map, whereas the two-argument form
     * passes the phone separately.
     */
    public Observable<BaseJson<String>> getSendSmsVerificationCode(Map<String, Object> params) {
        return mRepositoryManager.a(UserService.class).getSendSmsVerificationCode(params);
    }

    @Override
    public Observable<BaseJson<String>> getVerCodeEmail(Map<String, Object> param) {    // 获取邮箱验证码
        // Forwards to the service call getSendEmailVerificationCode, whose name differs from this
        // method's.
        return mRepositoryManager.a(UserService.class).getSendEmailVerificationCode(param);
    }

    /**
     * The timestamp string is forwarded unchanged, so the caller sets whatever format it needs.
     */
    public Observable<BaseJson<GtCaptchaToken>> getGtCaptchaToken(String timestamp) {
        return mRepositoryManager.a(UserService.class).getGtCaptchaToken(timestamp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson<String>> getSendSmsVerificationCode(String phone, Map<String, Object> params) {
        // The phone goes to the service as its own argument, next to the params map.
        return mRepositoryManager.a(UserService.class).getSendSmsVerificationCode(phone, params);
    }

    @Override
    public Observable<ResponseBody> bindEmail(Map<String, Object> params) {  // 绑定邮箱
        return mRepositoryManager.a(UserService.class).bindEmail(params);
    }

    @Override
    public Observable<ResponseBody> mobileModify(Map<String, Object> map) {
        return mRepositoryManager.a(UserService.class).mobileModify(map);
    }

    @Override
    public Observable<ResponseBody> modifyEmail(Map<String, Object> map) {
        return mRepositoryManager.a(UserService.class).modifyEmail(map);
    }

}
