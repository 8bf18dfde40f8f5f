/*
 * Model that fetches airdrop records through UserService. It forwards a caller-built parameter map
 * and returns the service Observable untouched, and Gson and Application are kept until onDestroy
 * clears them.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.AirdropRecordBaseEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;
import com.microsoft.clarity.zc.AirdropRecordModelContract;

import java.util.Map;

public class AirdropRecordModel extends BaseModel implements AirdropRecordModelContract {

    public AirdropRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    private Gson mGson;
    private Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson<AirdropRecordBaseEntity>> getAirdropRecord(Map<String, Object> params) {
        // Each call looks up UserService again through mRepositoryManager.a. The params map goes
        // through unchanged, so the caller decides every query field.
        return mRepositoryManager.a(UserService.class).getAirdropRecord(params);
    }

}
