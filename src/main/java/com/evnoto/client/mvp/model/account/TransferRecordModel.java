/*
 * Fetches the user's transfer history for the transfer-record screen. The single request passes
 * UserService.class to the repository manager's a method and returns that Observable unchanged.
 * onDestroy clears the stored Gson and Application references after the base cleanup.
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
import com.microsoft.clarity.zc.TransferRecordModelContract;

import java.util.List;
import java.util.Map;

public class TransferRecordModel extends BaseModel implements TransferRecordModelContract {

    private Gson mGson;
    private Application mApplication;

    public TransferRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The query map is forwarded untouched. The response nests a list of TransferDetailEntity
     * inside BasePagingEntity inside BaseJson, and none of that is unwrapped here.
     */
    @Override
    public Observable<BaseJson<BasePagingEntity<List<TransferDetailEntity>>>> getTransferHistory(Map<String, Object> map) {
        return mRepositoryManager.a(UserService.class).getTransferHistory(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
