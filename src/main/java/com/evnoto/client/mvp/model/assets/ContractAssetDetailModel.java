/*
 * Provides one contract currency's asset info and the list of held positions, both passed straight
 * through from ContractService as Observables. onDestroy calls BaseModel's teardown before
 * clearing the stored Gson and Application.
 */
package com.evnoto.client.mvp.model.assets;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

public class ContractAssetDetailModel extends BaseModel implements com.microsoft.clarity.ad.ContractAssetDetailModelContract {

    private Gson mGson;
    private Application mApplication;

    public ContractAssetDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public Observable<BaseJson<ContractAssetsEntity>> getAssetInfo(String currency) {
        return mRepositoryManager.createService(ContractService.class).getAssetInfo(currency);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<ContractHoldPositionEntity>>> getHoldPosition() {
        return  mRepositoryManager.createService(ContractService.class).getHoldPosition();
    }
}
