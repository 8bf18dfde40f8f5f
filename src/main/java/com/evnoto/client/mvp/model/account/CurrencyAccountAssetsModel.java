/*
 * Model for spot account data that fetches the spot asset summary and the spot profit-and-loss
 * overview from AssetService. It looks the service up through mRepositoryManager.a on each call
 * and returns its Observable unchanged. Gson and Application are held until onDestroy drops them.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.AssetService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.assets.CurrencyAssetEntity;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPnlAnalysisOverviewEntityV2;
import com.microsoft.clarity.ad.CurrencyAccountAssetsModelContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class CurrencyAccountAssetsModel extends BaseModel implements CurrencyAccountAssetsModelContract {

    public CurrencyAccountAssetsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<CurrencyAssetEntity>> getAssetSpot() {
        return mRepositoryManager.a(AssetService.class).getAssetSpot();
    }

    @Override
    public Observable<BaseJson<SpotPnlAnalysisOverviewEntityV2>> getAssetPnlAnalyze() {
        // The contract method getAssetPnlAnalyze maps to the service method
        // querySpotPnlOverviewV2, which yields a SpotPnlAnalysisOverviewEntityV2.
        return mRepositoryManager.a(AssetService.class).querySpotPnlOverviewV2();
    }


}
