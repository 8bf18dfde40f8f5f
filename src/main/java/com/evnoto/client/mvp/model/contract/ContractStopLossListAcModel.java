/*
 * Exposes stop-loss order operations as reactive network calls for its contract interface. Each
 * method hands ContractService.class to the repository manager and passes its request body or
 * query map straight to the matching ContractService method. It returns that call's Observable
 * unchanged. Nothing is cached or transformed here, so parsing into BaseJson and any threading are
 * left to the service and the subscriber. The instance holds no state of its own beyond what
 * BaseModel keeps.
 */
package com.evnoto.client.mvp.model.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.microsoft.clarity.bd.ContractStopLossListModelContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ContractStopLossListAcModel extends BaseModel implements ContractStopLossListModelContract {

    public ContractStopLossListAcModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson<String>> submitAddStopLossPrice(RequestBody body) {
        // The body is forwarded untouched, so building its content is up to the caller.
        return mRepositoryManager.a(ContractService.class).submitAddStopLossPrice(body);
    }

    @Override
    public Observable<BaseJson<String>> submitAlterBatchStopLossOrder(RequestBody body) {
        return mRepositoryManager.a(ContractService.class).submitAlterBatchStopLossOrder(body);
    }

    @Override
    public Observable<BaseJson<String>> submitAlterStopLossPrice(RequestBody body) {
        return mRepositoryManager.a(ContractService.class).submitAlterStopLossPrice(body);
    }

    @Override
    public Observable<BaseJson<Object>> cancelAllStopOrder(RequestBody requestBody) {
        return mRepositoryManager.a(ContractService.class).cancelAllStopLimitEntrust(requestBody);
    }

    @Override
    public Observable<BaseJson<Object>> cancelStopOrders(RequestBody stopOrderBody) {
        return mRepositoryManager.a(ContractService.class).cancelStopOrders(stopOrderBody);
    }

    @Override
    public Observable<BaseJson<List<ContractStopOrderEntity>>> getStopOrders(Map map) {
        return mRepositoryManager.a(ContractService.class).getStopOrders(map);
    }
}
