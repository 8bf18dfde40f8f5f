/*
 * Exposes three asset queries as RxJava Observables, each forwarding straight to AssetService
 * through the object the repository manager's a returns for that interface. No request is built or
 * reshaped here: the withdraw query passes the caller's map through unchanged, and the other two
 * take no input. The Gson and Application handed in at construction are held only until onDestroy.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.AssetService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.DepositProgressEntity;
import com.evnoto.client.mvp.model.entity.account.WithdrawProgressEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyAssetEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;
import com.microsoft.clarity.yc.AssetsModelContract;

import java.util.List;
import java.util.Map;

public class AssetsModel extends BaseModel implements AssetsModelContract {

    private Gson mGson;
    private Application mApplication;

    public AssetsModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = app;
    }

    @Override
    public void onDestroy() {
        // The base class teardown runs first, then both references are cleared so the destroyed
        // model holds neither.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<DepositProgressEntity>>> getProcessDepositRecord() {
        return mRepositoryManager.a(AssetService.class).getProcessDepositRecord();
    }

    @Override
    public Observable<BaseJson<WithdrawProgressEntity>> getProcessWithdrawRecord(Map<String, Object> mapParams) {
        return mRepositoryManager.a(AssetService.class).getProcessWithdrawRecord(mapParams);
    }

    @Override
    public Observable<BaseJson<CurrencyAssetEntity>> getAssetSpot() {
        return mRepositoryManager.a(AssetService.class).getAssetSpot();
    }
}
