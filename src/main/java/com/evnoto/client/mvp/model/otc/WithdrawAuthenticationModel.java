/*
 * Sends a withdrawal verification request. sendWithdrawVerifyCode wraps the withdrawal id in a
 * JSON body and passes it, with the code, to UserService through the repository manager, then
 * returns the reply as an Observable. onDestroy drops the held Gson and Application.
 */
package com.evnoto.client.mvp.model.otc;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class WithdrawAuthenticationModel extends BaseModel {
    private Gson mGson;
    private Application mApplication;

    public WithdrawAuthenticationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Only withdrawId goes into the JSON body, serialized by a new Gson rather than mGson.
     * verifyCode goes to the service call as a separate argument.
     */
    public Observable<BaseJson<Object>> sendWithdrawVerifyCode(String withdrawId, String verifyCode) {
        Map<String, Object> param = new RequestMap();
        param.put("withdrawId", withdrawId);
        return mRepositoryManager.a(UserService.class).sendWithdrawVerifyCode(RequestBody.create(new Gson().toJson(param), Api.JSON), verifyCode);
    }
}
