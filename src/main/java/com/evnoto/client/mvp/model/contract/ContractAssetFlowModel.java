/*
 * Supplies the contract asset-flow screen with two network streams: asset flow for an account
 * type, and the list of supported currencies. Each request method gets ContractService from the
 * repository manager through a(...) and returns that service's Observable unchanged, with no
 * threading, mapping or error handling added here. The subscriber owns all of that.
 */
package com.evnoto.client.mvp.model.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetFlowEntity;
import com.microsoft.clarity.bd.ContractAssetFlowModelContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ContractAssetFlowModel extends BaseModel implements ContractAssetFlowModelContract {

    /**
     * Both references are set once in the constructor and set to null again in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    public ContractAssetFlowModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then this model drops its own references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ContractAssetFlowEntity>> getContractAssetFlow(String accountType, Map reqMap) {
        // accountType and the raw reqMap go to the service's getAssetFlow as given, so the caller
        // builds every query key.
        return mRepositoryManager.a(ContractService.class).getAssetFlow(accountType, reqMap);
    }

    @Override
    public Observable<BaseJson<List<String>>> getSupportCurrencies() {
        Map<String, Object> reqMap = new RequestMap();
        // includePoint is always sent as true, so callers cannot ask for the currency list without
        // it.
        reqMap.put("includePoint", true);
        return mRepositoryManager.a(ContractService.class).getSupportCurrencies(reqMap);
    }
}
