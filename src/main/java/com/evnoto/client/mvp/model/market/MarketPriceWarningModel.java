/*
 * Carries the network calls for market price warnings: adding one, listing all, deleting one and
 * deleting all. Each method passes UserService to the repository manager's a method, calls the
 * matching UserService method with the arguments unchanged, and returns its Observable. No
 * scheduling, mapping or error handling is added, so subscribers supply those. onDestroy calls the
 * base teardown, then drops the Gson and Application references.
 */
package com.evnoto.client.mvp.model.market;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.market.MarketPriceNotifyEntity;
import com.microsoft.clarity.fd.MarketPriceWarningModelContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class MarketPriceWarningModel extends BaseModel implements MarketPriceWarningModelContract {

    private Gson mGson;
    private Application mApplication;


    public MarketPriceWarningModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The RequestBody is forwarded as built by the caller, and this class does no serialization of
     * it.
     */
    @Override
    public Observable<BaseJson<String>> addPriceNotifier(RequestBody body) {
        return mRepositoryManager.a(UserService.class).addPriceNotifier(body);
    }

    @Override
    public Observable<BaseJson<String>> deleteAllPriceNotifier() {
        return mRepositoryManager.a(UserService.class).deleteAllPriceNotifier();
    }

    /**
     * type and symbolId reach UserService.deletePriceNotifier in that order and are not checked
     * here for null or empty.
     */
    @Override
    public Observable<BaseJson<String>> deletePriceNotifier(String type, String symbolId) {
        return mRepositoryManager.a(UserService.class).deletePriceNotifier(type, symbolId);
    }

    @Override
    public Observable<BaseJson<List<MarketPriceNotifyEntity>>> getAllPriceNotifier() {
        return mRepositoryManager.a(UserService.class).getAllPriceNotifier();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
