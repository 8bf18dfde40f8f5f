/*
 * Wraps the sign-in calls on UserService as Observables: password sign-in, the captcha token,
 * loginWithBind, and Google, Kakao and Telegram authorisation. Every method forwards to the
 * UserService object the repository manager's a returns, and passes the caller's removeTokenTag
 * along each time. No contract interface is implemented, so callers depend on LoginModel directly.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.AuthLoginEntity;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.GtCaptchaToken;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.QueryMap;

public class LoginModel extends BaseModel {

    private Gson mGson;
    private Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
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

    public Observable<ResponseBody> login(@QueryMap Map<String, Object> map, String removeTokenTag) {
        // Unlike the other calls here, signIn receives the literal "RemoveTokenTag" ahead of the
        // caller's removeTokenTag. The raw ResponseBody comes back unparsed, so the caller has to
        // read it.
        return mRepositoryManager.a(UserService.class).signIn(map, "RemoveTokenTag", removeTokenTag);
    }

    // 验證接口
    public Observable<BaseJson<GtCaptchaToken>> getGtCaptchaToken(String removeTokenTag) {
        return mRepositoryManager.a(UserService.class).getGtCaptchaToken(removeTokenTag);
    }

    public Observable<BaseJson<AuthLoginEntity>> googleAuth(Map<String, Object> map, String removeTokenTag) {
        return mRepositoryManager.a(UserService.class).googleAuth(map, removeTokenTag);
    }

    public Observable<BaseJson<AuthLoginEntity>> kakaoAuth(Map<String, Object> map, String removeTokenTag) {
        return mRepositoryManager.a(UserService.class).kakaoAuth(map, removeTokenTag);
    }



    public Observable<ResponseBody> loginWithBind(Map<String, Object> map, String accessToken, String removeTokenTag) {
        // The caller supplies accessToken separately from the map; it reaches loginWithBind as the
        // second argument, before the tag.
        return mRepositoryManager.a(UserService.class).loginWithBind(map, accessToken, removeTokenTag);
    }

    public Observable<BaseJson<AuthLoginEntity>> telegramAuth(@FieldMap Map<String, Object> fields, String removeTokenTag) {
        return mRepositoryManager.a(UserService.class).telegramAuth(fields, removeTokenTag);
    }

}
