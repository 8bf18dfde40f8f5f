/*
 * Gathers the deposit flow's server calls, including the wallet subscription operations from
 * IAssetSubscribeModel. Each method hands its arguments to one AssetService or UserService call
 * and returns the Observable unchanged. The exception is saveDepositConfig, which builds its JSON
 * body itself. Callers build the request maps and bodies they pass in; this class neither copies
 * nor checks them. onDestroy runs BaseModel's teardown and then clears the stored Gson and
 * Application.
 */
package com.evnoto.client.mvp.model.assets;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.api.service.AssetService;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.FinancialRecordEntity;
import com.evnoto.client.mvp.model.entity.account.RechargeAddressEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyInfoDetailEntity;
import com.evnoto.client.mvp.model.entity.assets.WalletSubscribeEntity;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Description: 充币功能相关接口
 */
public class RechargeModel extends BaseModel implements IAssetSubscribeModel {

    private Gson mGson;
    private Application mApplication;

    public RechargeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The map goes as given to UserService.getRechargeAddress; the keys it must hold are set by
     * that service, not here.
     */
    public Observable<BaseJson<RechargeAddressEntity>> getRechargeAddress(Map<String, Object> map) {
        return mRepositoryManager.createService(UserService.class).getRechargeAddress(map);
    }

    public Observable<BaseJson<CurrencyInfoDetailEntity>> getCurrencyInfoDetail(String currency) {
        // Uses the one-argument getAssetSpotCurrency overload, unlike AssetsCurrencyDetailsModel,
        // which also sends a currency id.
        return mRepositoryManager.createService(AssetService.class).getAssetSpotCurrency(currency);
    }

    public Observable<BaseJson<FinancialRecordEntity>> getRechargeRecord(Map<String, Object> map) {
        return mRepositoryManager.createService(UserService.class).getRechargeRecord(map);
    }
    public Observable<BaseJson<Boolean>> queryAssetDepositHasDepositRecent(Map<String, Object> map) {
        return mRepositoryManager.createService(AssetService.class).queryAssetDepositHasDepositRecent(map);
    }
    public Observable<BaseJson<Object>> depositNoticeSecure(RequestBody body, String currencyId) {
        // The body and currencyId reach the service as two separate arguments; the id is not
        // merged into the body.
        return mRepositoryManager.createService(AssetService.class).depositNoticeSecure(body,currencyId);
    }

    @Override
    public Observable<BaseJson<List<WalletSubscribeEntity>>> queryWalletSubscribe(RequestBody requestBody) {
        return mRepositoryManager.createService(AssetService.class).queryWalletSubscribe(requestBody);
    }

    @Override
    public Observable<BaseJson<WalletSubscribeEntity>> statusChangeWalletSubscribe(RequestBody requestBody) {
        return mRepositoryManager.createService(AssetService.class).statusChangeWalletSubscribe(requestBody);
    }

    @Override
    public Observable<BaseJson<Object>> cancelWalletSubscribe(RequestBody requestBody) {
        return mRepositoryManager.createService(AssetService.class).cancelWalletSubscribe(requestBody);
    }

    public Observable<BaseJson<String>> queryDepositConfig() {
        // The stored deposit setting comes back as a String payload, and saveDepositConfig writes
        // a value back under the accountType key.
        return mRepositoryManager.createService(AssetService.class).queryDepositConfig();
    }

    public Observable<BaseJson<Boolean>> saveDepositConfig(String accountType) {
        // A RequestMap gets the accountType entry, a new Gson instance serialises it, and the
        // result is sent as a RequestBody with the Api.JSON media type, so callers pass only the
        // string.
        Map<String, Object> params = new RequestMap();
        params.put("accountType", accountType);
        RequestBody body = RequestBody.create(new Gson().toJson(params), Api.JSON);
        return mRepositoryManager.createService(AssetService.class).saveDepositConfig(body);
    }

    public Observable<BaseJson<Boolean>> supportConfigAccountType(String currencyId) {
        return mRepositoryManager.createService(AssetService.class).supportConfigAccountType(currencyId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
