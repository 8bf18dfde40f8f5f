/*
 * Wraps the price alert requests: fetching the alert list for a type, removing one alert by symbol
 * id, and removing several at once with a request body. Each call passes ContractService to the
 * repository manager's a method and returns that service's Observable as is, leaving threading and
 * errors to the subscriber. onDestroy runs the base teardown and then clears the Gson and
 * Application fields.
 */
package com.evnoto.client.mvp.model.market;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.market.MarketPriceAlertEntity;
import com.microsoft.clarity.fd.PriceAlertModelContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class PriceAlertModel extends BaseModel implements PriceAlertModelContract {

    private Gson mGson;
    private Application mApplication;


    public PriceAlertModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseJson<List<MarketPriceAlertEntity>>> getPriceAlertList(String type) {
        return mRepositoryManager.a(ContractService.class).getPriceAlertList(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Batch removal takes a caller-built RequestBody, and its content is not inspected or altered
     * here.
     */
    @Override
    public Observable<BaseJson<String>> removeBatchPriceAlert(RequestBody body) {
        return mRepositoryManager.a(ContractService.class).removeBatchPriceAlert(body);
    }

    @Override
    public Observable<BaseJson<String>> removePriceAlert(String symbolId) {
        return mRepositoryManager.a(ContractService.class).removePriceAlert(symbolId);
    }

}
