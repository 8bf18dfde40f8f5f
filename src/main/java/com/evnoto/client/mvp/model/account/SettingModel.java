/*
 * Gathers the settings screen's account requests: reading and submitting a nickname, listing,
 * reading and removing third-party bindings, and authorizing through three external sign-in
 * services. Unlike most models here it implements no contract interface, so callers use the
 * concrete type. Each method passes UserService.class to the repository manager's a method and
 * returns the Observable from the matching service call as is, without retry, mapping or
 * scheduling.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.AuthLoginEntity;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.NickEntity;
import com.evnoto.client.mvp.model.entity.account.UserBindEntity;
import com.evnoto.client.mvp.model.entity.account.UserThirdBindEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;

public class SettingModel extends BaseModel {

    private Gson mGson;
    private Application mApplication;

    public SettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the service's NickEntity response inside BaseJson without inspecting it.
     */
    public Observable<BaseJson<NickEntity>> queryNickEffective() {
        return mRepositoryManager.a(UserService.class).getNickEffective();
    }

    /**
     * The response is a list of UserThirdBindEntity; an empty list passes through as is.
     */
    public Observable<BaseJson<List<UserThirdBindEntity>>> bindThirdAccountList() {
        return mRepositoryManager.a(UserService.class).bindThirdAccountList();
    }

    public Observable<BaseJson<UserBindEntity>> getUserBindInfo() {
        return mRepositoryManager.a(UserService.class).getUserBindInfo();
    }

    /**
     * Both the request map and the url string are forwarded unchanged; googleAuth, kakaoAuth and
     * telegramAuth share this shape and differ only in the service method they reach.
     */
    public Observable<BaseJson<AuthLoginEntity>> googleAuth(Map<String, Object> request, String url) {
        return mRepositoryManager.a(UserService.class).googleAuth(request, url);
    }


    public Observable<BaseJson<AuthLoginEntity>> kakaoAuth(Map<String, Object> request, String url) {
        return mRepositoryManager.a(UserService.class).kakaoAuth(request, url);
    }

    /**
     * Sends the nickname as a bare string with no trimming or empty check here, so any validation
     * has to happen before this call.
     */
    public Observable<BaseJson<String>> submitNick(String nickName) {
        return mRepositoryManager.a(UserService.class).submitNick(nickName);
    }


    public Observable<BaseJson<AuthLoginEntity>> telegramAuth(@FieldMap Map<String, Object> request, String url) {
        return mRepositoryManager.a(UserService.class).telegramAuth(request, url);
    }


    /**
     * The caller builds the RequestBody; this method neither reads nor alters it.
     */
    public Observable<BaseJson<String>> unbindThirdAccount(RequestBody body) {
        return mRepositoryManager.a(UserService.class).unbindThirdAccount(body);
    }

}
