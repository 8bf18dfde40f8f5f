/*
 * Fetches the deal records of one contract order. getOrderDealDetailRecords hands
 * ContractService.class to the repository manager, forwards the order id and returns the service's
 * Observable as is. The Gson and Application given at construction are kept until onDestroy clears
 * them.
 */
package com.evnoto.client.mvp.model.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.contract.ContractTransactionDealDetailEntity;
import com.microsoft.clarity.bd.ContractTransactionDetailsModelContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;

public class ContractTransactionDetailsModel extends BaseModel implements ContractTransactionDetailsModelContract {
    private Gson mGson;
    private Application mApplication;

    public ContractTransactionDetailsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseJson<List<ContractTransactionDealDetailEntity>>> getOrderDealDetailRecords(String orderId) {
        return mRepositoryManager.a(ContractService.class).getOrderDealDetailRecords(orderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the references after super.onDestroy() lets the Gson and Application be
        // released with the model; any later use of these fields would see null.
        this.mGson = null;
        this.mApplication = null;
    }
}
