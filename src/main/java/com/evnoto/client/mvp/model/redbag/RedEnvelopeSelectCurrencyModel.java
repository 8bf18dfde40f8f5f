/*
 * Supplies data for choosing a red envelope currency: a per-symbol value from CommonService and
 * the list of supported currencies from RedPacketService. Both are passed straight through as
 * Observables. The held Gson and Application are released in onDestroy.
 */
package com.evnoto.client.mvp.model.redbag;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.CommonService;
import com.evnoto.client.mvp.model.api.service.RedPacketService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.redbag.RedEnvelopeSupportCurrencyEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;

public class RedEnvelopeSelectCurrencyModel extends BaseModel {
    private Gson mGson;
    private Application mApplication;

    public RedEnvelopeSelectCurrencyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The symbol is forwarded as given. The reply is a string inside BaseJson, so any numeric
     * parsing happens in the caller.
     */
    public Observable<BaseJson<String>> getCurrencyCny(String symbol) {
        return mRepositoryManager.a(CommonService.class).getCurrencyCny(symbol);
    }

    /**
     * The list comes from the service's getRedPacketBalance call.
     */
    public Observable<BaseJson<List<RedEnvelopeSupportCurrencyEntity>>> getRedEnvelopeSupportCurrency() {
        return mRepositoryManager.a(RedPacketService.class).getRedPacketBalance();
    }
}
