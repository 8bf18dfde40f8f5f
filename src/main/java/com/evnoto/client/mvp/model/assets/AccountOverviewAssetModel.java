/*
 * Supplies the account overview screen's data as RxJava Observables. Each request method forwards
 * to one call on an AssetService or UserService proxy, obtained from the repository manager that
 * BaseModel holds. None of them subscribes, caches or transforms anything, so the caller
 * subscribes and receives the server's BaseJson envelope as sent. The Gson and Application passed
 * in are kept until onDestroy, which runs BaseModel's teardown first and then drops both
 * references.
 */
package com.evnoto.client.mvp.model.assets;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.AssetService;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.assets.AvailableAsset;
import com.evnoto.client.mvp.model.entity.assets.CurrencyAssetEntity;
import com.evnoto.client.mvp.model.entity.assets.EarnConfig;
import com.evnoto.client.mvp.model.entity.assets.OverviewInfoEntity;
import com.evnoto.client.mvp.model.entity.home.TotalPnlDto;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

public class AccountOverviewAssetModel extends BaseModel implements com.microsoft.clarity.ad.AccountOverviewAssetModelContract {

    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager is handed to BaseModel, which exposes it as mRepositoryManager for
     * every request method below; gson and application are stored as given.
     */
    public AccountOverviewAssetModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public Observable<BaseJson<List<OverviewInfoEntity>>> getAssetOverview() {
        return mRepositoryManager.createService(AssetService.class).getAssetOverview();
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs before the local references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<CurrencyAssetEntity>> getAssetSpot() {
        return mRepositoryManager.createService(AssetService.class).getAssetSpot();
    }

    @Override
    public Observable<BaseJson<AvailableAsset>> getUSDTBalanceOfUser() {
        return mRepositoryManager.createService(AssetService.class).getAvailableAsset();
    }

    @Override
    public Observable<BaseJson<Boolean>> getEarnStatus() {
        return mRepositoryManager.createService(UserService.class).getEarnStatus();
    }

    @Override
    public Observable<BaseJson<EarnConfig>> getEarnConfig() {
        return mRepositoryManager.createService(AssetService.class).getEarnConfig();
    }

    @Override
    public Observable<BaseJson<Boolean>> getEarnRisk() {
        return mRepositoryManager.createService(UserService.class).getEarnRisk();
    }

    @Override
    public Observable<BaseJson<Void>> updateEarnStatus(boolean enabled) {
        return mRepositoryManager.createService(UserService.class).updateEarnStatus(enabled);
    }

    @Override
    public Observable<BaseJson<TotalPnlDto>> getTodayTotalPNL() {
        return mRepositoryManager.createService(AssetService.class).getTodayTotalPNL();
    }
}
