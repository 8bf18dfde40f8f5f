/*
 * Sends the home feature entrance request and saves the user's custom feature list, both through
 * the repository manager. getHomeFeatureEntrance turns stored name-and-timestamp records into a
 * Gson request object. updateCustomFeature turns a key list into a JSON array body, or calls the
 * argument-free service variant when the list is null.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.app.database.entity.HomeFeatureMaskCount;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.api.service.CommonService;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.HomePageFunctionWithGroupBean;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;
import com.microsoft.clarity.yc.MoreFunctionModelContract;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;

public class MoreFunctionModel extends BaseModel implements MoreFunctionModelContract {

    private Gson mGson;
    private Application mApplication;

    public MoreFunctionModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = app;
    }

    @Override
    public Observable<BaseJson<HomePageFunctionWithGroupBean>> getHomeFeatureEntrance(List<HomeFeatureMaskCount> homeFeatureMaskCountList) {

        // Each record becomes {"refreshName": name, "refreshTimestamp": its timestamp}, kept in
        // list order. For example, a single record named A gives
        // {"refreshInfo":[{"refreshName":"A","refreshTimestamp":...}]}. An empty list yields an
        // empty "refreshInfo" array, and the list must not be null, because the loop iterates it
        // directly.
        JsonArray jsonArray = new JsonArray();
        for (HomeFeatureMaskCount homeFeatureMaskCount : homeFeatureMaskCountList) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("refreshName", homeFeatureMaskCount.getName());
            jsonObject.addProperty("refreshTimestamp", homeFeatureMaskCount.getTimestamp());
            jsonArray.add(jsonObject);
        }

        JsonObject params = new JsonObject();
        params.add("refreshInfo", jsonArray);

        return mRepositoryManager.a(CommonService.class).getHomeFeatureEntrance(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<String>> updateCustomFeature(List<String> featureKeys) {
        // A null list takes the argument-free call, but an empty list still takes the other path
        // and sends "[]". For ["spot","futures"], the body is the text ["spot","futures"] with
        // media type Api.JSON.
        if (featureKeys == null) {
            return mRepositoryManager.a(UserService.class).updateCustomFeature();
        }
        // 创建一个 JSONArray 对象
        JSONArray jsonArray = new JSONArray(featureKeys);

        // 将 JSONArray 转换为字符串
        String featureKeysJson = jsonArray.toString();
        return mRepositoryManager.a(UserService.class).updateCustomFeature(RequestBody.create(featureKeysJson, Api.JSON));
    }
}
