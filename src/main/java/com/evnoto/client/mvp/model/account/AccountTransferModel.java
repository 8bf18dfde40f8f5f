/*
 * Model for moving funds between account types. Each method looks up a service interface through
 * mRepositoryManager.a and returns that service's Observable unchanged, with no scheduling,
 * caching or mapping added. Balance reads use UserService, the currency list uses ContractService,
 * and contract assets and the transfer scale use AssetService. submitTransfer posts a prepared
 * request body, and Gson and Application are held only until onDestroy clears them.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.mvp.model.api.service.AssetService;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.assets.ContractAssetEntity;
import com.evnoto.client.mvp.model.entity.otc.CTCAssetEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * <p>描述：账户划转Model</p>
 */
public class AccountTransferModel extends BaseModel {

    public AccountTransferModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    private Gson mGson;
    private Application mApplication;

    /**
     * The service is looked up on every call rather than stored, so each request uses whatever the
     * repository manager returns at that moment.
     */
    public Observable<BaseJson<List<CTCAssetEntity>>> getC2CAsset() {
        UserService userService = mRepositoryManager.a(UserService.class);
        return userService.getC2CAsset();
    }

    public Observable<BaseJson<List<String>>> getSupportCurrencies() {
        ContractService service = mRepositoryManager.a(ContractService.class);
        // A freshly constructed RequestMap is passed, with no entries added here.
        return service .getSupportCurrencies(new RequestMap());
    }

    public Observable<BaseJson<List<CTCAssetEntity>>> getSysBalances(String name) {
        UserService userService = mRepositoryManager.a(UserService.class);
        // The name argument is passed through as given, with no check for null or empty text.
        return userService.getSysBalances(name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    public Observable<BaseJson<String>> submitTransfer(RequestBody body) {
        // 资金划转
        UserService userService = mRepositoryManager.a(UserService.class);
        return userService.submitTransfer(body);
    }

    public Observable<BaseJson<ContractAssetEntity>> getContractAssetList() {
        AssetService assetService = mRepositoryManager.a(AssetService.class);
        return assetService.getContractCurrencyList();
    }

    public Observable<BaseJson<Map<String,Integer>>> queryTransferScale(String fromAccountType, String currencyId) {
        AssetService assetService = mRepositoryManager.a(AssetService.class);
        // Both arguments go to the service in the same order, and the result maps string keys to
        // integers as the service returns them.
        return assetService.queryTransferScale(fromAccountType,currencyId);
    }

}
