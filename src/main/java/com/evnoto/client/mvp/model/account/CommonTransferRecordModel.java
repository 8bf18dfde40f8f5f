/*
 * Model that loads transfer history pages through UserService. The caller's parameter map is
 * forwarded untouched and the service Observable is returned without change. Gson and Application
 * are kept from the constructor until onDestroy nulls them.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.BasePagingEntity;
import com.evnoto.client.mvp.model.entity.otc.TransferDetailEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;
import com.microsoft.clarity.zc.CommonTransferRecordModelContract;

import java.util.List;
import java.util.Map;

public class CommonTransferRecordModel extends BaseModel implements CommonTransferRecordModelContract {

    public CommonTransferRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<BasePagingEntity<List<TransferDetailEntity>>>> getTransferHistory(Map<String, Object> param) {
        // The reply nests a list of TransferDetailEntity inside a BasePagingEntity, so paging data
        // arrives with the records. An empty or null map is passed on without a check.
        return mRepositoryManager.a(UserService.class).getTransferHistory(param);
    }

}
