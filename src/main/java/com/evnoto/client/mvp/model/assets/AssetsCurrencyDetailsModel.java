/*
 * Fetches data for a single currency's asset detail screen: the spot detail for one currency, the
 * contract asset list, and whether transfers between accounts are enabled. Each method returns the
 * AssetService Observable untouched for the caller to subscribe to. onDestroy runs BaseModel's
 * teardown and then clears the stored Gson and Application.
 */
package com.evnoto.client.mvp.model.assets;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.AssetService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.assets.ContractAssetEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyInfoDetailEntity;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class AssetsCurrencyDetailsModel extends BaseModel implements com.microsoft.clarity.ad.AssetsCurrencyDetailsModelContract {

    private Gson mGson;
    private Application mApplication;

    public AssetsCurrencyDetailsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public Observable<BaseJson<CurrencyInfoDetailEntity>> getCurrencyInfoDetail(String currency, String currencyId) {
        return  mRepositoryManager.createService(AssetService.class).getAssetSpotCurrency(currency, currencyId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ContractAssetEntity>> getContractAssetList() {
        return mRepositoryManager.createService(AssetService.class).getContractCurrencyList();
    }

    @Override
    public Observable<BaseJson<Boolean>> queryAccountsTransferEnable() {
        return mRepositoryManager.createService(AssetService.class).queryAccountsTransferEnable();
    }
}
