/*
 * Model for managing withdrawal addresses. It reads the whitelist for one currency, pages through
 * all saved addresses, and deletes whitelist entries or single saved addresses. Every method
 * resolves UserService via mRepositoryManager.a and hands back that service's Observable without
 * transforming it.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.BasePagingEntity;
import com.evnoto.client.mvp.model.entity.account.WithdrawAddrEntity;
import com.evnoto.client.mvp.model.entity.account.WithdrawWhitelistAddressEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * <p>描述：提币地址管理管理Model</p>
 */
public class AddressListManageModel extends BaseModel {

    public AddressListManageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    private Gson mGson;
    private Application mApplication;

    public Observable<BaseJson<WithdrawWhitelistAddressEntity>> getWithdrawWhiteAddressList(String currencyId) {
        // The currency id is passed straight through, and the result wraps one whitelist entity
        // rather than a list.
        return mRepositoryManager.a(UserService.class).getWithdrawWhiteListAddress(currencyId);
    }

    /**
     * Takes a ready-made request body, so the caller builds and serializes the deletion payload.
     */
    public Observable<BaseJson<Object>> deleteWithdrawWhitelist(RequestBody requestBody){
        return mRepositoryManager.a(UserService.class).deleteWithdrawWhitelist(requestBody);
    }

    /**
     * The params map is forwarded as is. The response nests the address list inside a
     * BasePagingEntity, so paging data comes back alongside the records.
     */
    public Observable<BaseJson<BasePagingEntity<List<WithdrawAddrEntity>>>> getAllWithdrawAddressList(Map<String, Object> params){
        return mRepositoryManager.a(UserService.class).getAllWithdrawAddressList(params);
    }


    /**
     * Deletes by a single id string, unlike deleteWithdrawWhitelist, which takes a request body.
     */
    public Observable<BaseJson<String>> deleteWithdrawAddress(String customWithdrawAddressId){
        return mRepositoryManager.a(UserService.class).deleteWithdrawAddress(customWithdrawAddressId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
